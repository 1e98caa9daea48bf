/*
 * Monitors RocketMQ consumer backlog and sends messages asynchronously through one producer.
 * Spring calls afterPropertiesSet, which builds the producer and the admin client only when
 * mq_type is "rocket". The admin client sits in a static field so the static backlog methods can
 * use it without a bean reference. Both backlog methods query a consumer group's stats, keep the
 * queues of one topic and sum broker offset minus consumer offset, returning 0 on any failure. A
 * JVM shutdown hook stops both clients.
 */
package cn.tornevia.admin.util;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.apache.rocketmq.client.exception.MQClientException;
import org.apache.rocketmq.client.producer.DefaultMQProducer;
import org.apache.rocketmq.client.producer.SendCallback;
import org.apache.rocketmq.client.producer.SendResult;
import org.apache.rocketmq.common.admin.ConsumeStats;
import org.apache.rocketmq.common.admin.OffsetWrapper;
import org.apache.rocketmq.common.message.Message;
import org.apache.rocketmq.common.message.MessageQueue;
import org.apache.rocketmq.tools.admin.DefaultMQAdminExt;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.stereotype.Component;

/**
 * 获取 队列监控工具类
 */
@Component
public class MQAdminExtConfigUtil implements InitializingBean {
    private static final Logger log = LoggerFactory.getLogger(MQAdminExtConfigUtil.class);
    /**
     * These fields are read once, when the bean is constructed, and are not reassigned afterwards.
     */
    private String nameServer = SystemConfigPropertiesUtil.getString("name_server");
    private String taskProducerGroup = SystemConfigPropertiesUtil.getString("task_producer_group","send_task");
    private String mq_type = SystemConfigPropertiesUtil.getString("mq_type","");
    private Boolean mq_vip = SystemConfigPropertiesUtil.getBoolean("mq_vip");

    /**
     * Static but written by the instance initializer, so the static backlog methods see null until
     * initMqAdminExtConfig has run; they then catch the resulting exception and return 0.
     */
    public static DefaultMQAdminExt defaultMQAdminExt ;//生产队列-用于监控
    public static DefaultMQAdminExt defaultMQAdminExt2 ;

    /**
     * Stays null unless mq_type is "rocket"; send2 depends on it being set.
     */
    public DefaultMQProducer producer=null; //mq producer

    /**
     * 初始化RocketMQ队列监控
     */
    public  void initMqAdminExtConfig(){
        // nameServer 队列监控
        log.info("init rocketMQ monitoer client,nameServer:{}....", nameServer);
        try {
            // The producer is assigned before start, so if start throws, the field is non-null but
            // unstarted, and the admin client below is still initialised.
            this.producer = new DefaultMQProducer(taskProducerGroup);//创建法生产作业的生产者组
            this.producer.setNamesrvAddr(nameServer);
            this.producer.setVipChannelEnabled(mq_vip);
            this.producer.start();
        } catch (MQClientException e) {
            log.error("获取生产组失败！", e);
        }

        try {
            //队列监控
            defaultMQAdminExt = new DefaultMQAdminExt();
            defaultMQAdminExt.setNamesrvAddr(nameServer);
            defaultMQAdminExt.setVipChannelEnabled(mq_vip);
            defaultMQAdminExt.start();
        } catch (Exception e) {
            log.error("获取队列监控失败！", e);
        }


        //方便退出容器时关闭服务
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            if (producer != null){
                producer.shutdown();
                defaultMQAdminExt.shutdown();
            }
        }));

    }



    /**
     * 监控客户端获取消息堆积量，未能正常获取消息堆积量，消息堆积量默认设置为0
     */
    public static long getSendTaskMsg(String topic) {
        // Derives the consumer group by prefixing the topic with no separator, e.g. topic "orders"
        // gives group "smsMsgConsumerorders".
        return getSendTaskMsg("smsMsgConsumer"+topic,topic);
    }

    /**
     * 获取堆积量
     */
    public static long getSendTaskMsg(String consumerGroup, String topic) {
        // Example: two queues of the topic at broker/consumer offsets 100/90 and 50/50 give 10 + 0
        // = 10.
        long diffTotal = 0;
        log.info("BacklogMonitorUtil--getBackLogMsg param:consumerGroup:{},topic:{} ", consumerGroup, topic);
        try {
            ConsumeStats consumeStats = defaultMQAdminExt.examineConsumeStats(consumerGroup);
            // The offset table can list queues of several topics the group consumes, which is why
            // each queue is filtered by topic below; sorting only fixes the order of the log lines
            // and does not change the sum.
            List<MessageQueue> mqList = new LinkedList<>(consumeStats.getOffsetTable().keySet());
            Collections.sort(mqList);

            for (MessageQueue queue : mqList) {

                if(topic.equals(queue.getTopic())) {
                    OffsetWrapper offsetWrapper = consumeStats.getOffsetTable().get(queue);
                    log.info("getBrokerOffset----------------{}", offsetWrapper.getBrokerOffset());
                    log.info("getConsumerOffset-----------------{}", offsetWrapper.getConsumerOffset());

                    long diff = offsetWrapper.getBrokerOffset() - offsetWrapper.getConsumerOffset();
                    diffTotal += diff;
                }
            }
        } catch (Exception e) {
            log.error("监控客户端获取消息堆积量异常，未能正常获取消息堆积量，消息堆积量默认设置为0 -----------------{}", e.getMessage(), e);
            // A failed query therefore reports the same 0 as an empty backlog.
            diffTotal = 0;
        }
        return diffTotal;
    }



    /**
     * 监控客户端获取消息堆积量，未能正常获取消息堆积量，消息堆积量默认设置为0
     */
    public static long getSendArriveMsg(String topic) {
        // Same derivation with the "ConsumerGroupName1_" prefix, e.g. topic "orders" gives
        // "ConsumerGroupName1_orders".
        return getSendArriveMsg("ConsumerGroupName1_"+topic,topic);
    }


    /**
     * 获取堆积量
     */
    public static long getSendArriveMsg(String consumerGroup,String topic) {
        long diffTotal = 0;
        log.info("BacklogMonitorUtil--getBackLogMsg param:consumerGroup:{},topic:{} ", consumerGroup, topic);
        try {
            ConsumeStats consumeStats = defaultMQAdminExt.examineConsumeStats(consumerGroup);
            List<MessageQueue> mqList = new LinkedList<>(consumeStats.getOffsetTable().keySet());
            Collections.sort(mqList);

            for (MessageQueue queue : mqList) {

                if(topic.equals(queue.getTopic())) {
                    OffsetWrapper offsetWrapper = consumeStats.getOffsetTable().get(queue);
                    log.info("getBrokerOffset:{}, getConsumerOffset:{}", offsetWrapper.getBrokerOffset(), offsetWrapper.getConsumerOffset());
                    long diff = offsetWrapper.getBrokerOffset() - offsetWrapper.getConsumerOffset();

                    diffTotal += diff;
                }
            }
        } catch (Throwable e) {
            // Catches Throwable, unlike getSendTaskMsg, so errors as well as exceptions end in a 0
            // result.
            log.error("监控客户端获取消息堆积量异常，未能正常获取消息堆积量，消息堆积量默认设置为0 -----------------{}", e.getMessage(), e);
            diffTotal = 0;
        }
        return diffTotal;
    }

    /**
     * Sends asynchronously: the call returns once the message is handed to the producer, and the
     * outcome is only logged by the callback. It returns true on every normal return, even when
     * send threw. The key is used only in log lines and is not set on the message. The body is
     * encoded with the platform default charset.
     */
    public boolean send2(String json, String topic, String tag, String key) {
        try {
            Message msg = new Message(topic, tag, json.getBytes());
            final String json_msg = json;
            final String taskId  = key;
            final String topic1  = topic;
            final long begin = System.currentTimeMillis();
            this.producer.send(msg, new SendCallback() {
                @Override
                public void onSuccess(SendResult sendResult) {
                    long duration = System.currentTimeMillis()-begin;
                    log.info(topic1+","+taskId+"("+duration+"ms)");
                }
                @Override
                public void onException(Throwable e) {
                    log.error("{},{},false, json_not_send:{},e:{}",topic1,taskId,json_msg,e.getMessage(),e);
                }
            });
        } catch (Exception e) {
            log.error("json_not_send:{},e:{}",json,e.getMessage(),e);
        }
        return true;
    }



    @Override
    public void afterPropertiesSet() throws Exception {
        // Initialisation happens only when mq_type is exactly "rocket"; any other value, including
        // the empty default, leaves the producer and the admin client null.
        if (!mq_type.isEmpty() && "rocket".equals(mq_type)){
            initMqAdminExtConfig();
        }
    }

}
