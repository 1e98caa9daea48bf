/*
 * A Spring-managed component whose only member is a logger bound to its own class.
 */
package cn.tornevia.admin.config;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class SmsApplicationEventListener {

    private final Logger logger = LoggerFactory.getLogger(SmsApplicationEventListener.class);

}
