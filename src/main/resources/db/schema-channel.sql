-- Channels (SMS/CMPP/HTTP/MMS channels, groups, prices, suppliers, signature ids, chatbots,
-- sensitive words, monitor settings, alarm contacts, channel statistics, unreported-sign rules).

CREATE TABLE IF NOT EXISTS sms_send_channel_info (
  id BIGINT NOT NULL AUTO_INCREMENT,
  channel_name VARCHAR(128) NULL,
  `status` VARCHAR(8) NULL DEFAULT '1',
  pm_id INT NULL,
  is_support_unicom INT NULL DEFAULT 0,
  is_support_mobile INT NULL DEFAULT 0,
  is_support_telecom INT NULL DEFAULT 0,
  mobile_prefix VARCHAR(32) NULL,
  unicom_prefix VARCHAR(32) NULL,
  telecom_prefix VARCHAR(32) NULL,
  is_mobile_extend INT NULL,
  is_unicom_extend INT NULL,
  is_telecom_extend INT NULL,
  ch_desc VARCHAR(255) NULL,
  iscollect INT NULL,
  pa_url VARCHAR(255) NULL,
  query_time INT NULL,
  ping_time INT NULL,
  auto_change VARCHAR(8) NULL,
  connect_status INT NOT NULL DEFAULT 0,
  succ_rate_status INT NULL,
  queue_size_status INT NULL,
  protocol_type INT NULL,
  batchsize INT NULL,
  template_id INT NULL,
  template_parameter TEXT NULL,
  access_key VARCHAR(255) NULL,
  http_response TEXT NULL,
  spid VARCHAR(255) NULL,
  max_expand VARCHAR(16) NULL,
  is_only_expand INT NULL,
  modify_time VARCHAR(32) NULL,
  is_support_international INT NULL DEFAULT 0,
  server_id VARCHAR(128) NULL,
  business_manager VARCHAR(64) NULL,
  type INT NULL,
  price VARCHAR(32) NULL,
  `desc` VARCHAR(255) NULL,
  inter_price_group INT NULL,
  provinceNetPrice VARCHAR(32) NULL,
  province VARCHAR(512) NULL,
  autoExtend VARCHAR(8) NULL,
  supplier_id INT NULL,
  pro_group_price_id INT NULL,
  is_only_phonePool INT NULL,
  mmsContentFormat VARCHAR(32) NULL,
  access_province VARCHAR(64) NULL,
  access_city VARCHAR(64) NULL,
  access_company VARCHAR(128) NULL,
  sign_port VARCHAR(32) NULL,
  cooperate_company VARCHAR(128) NULL,
  attract_limit INT NULL,
  link_properties INT NULL,
  sign_channel_enable INT NULL,
  sign_template_limit INT NULL,
  inter_mdn_0 INT NULL,
  open_acct_type INT NULL,
  update_time VARCHAR(32) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- socket (CMPP/SGIP/SMGP) part of a channel, same id as sms_send_channel_info
CREATE TABLE IF NOT EXISTS sms_carrier_channel_info (
  id BIGINT NOT NULL,
  carrier INT NULL,
  name VARCHAR(128) NULL,
  loginname VARCHAR(64) NULL,
  password VARCHAR(128) NULL,
  accessnumber VARCHAR(32) NULL,
  ip VARCHAR(64) NULL,
  port VARCHAR(16) NULL,
  service_id VARCHAR(64) NULL,
  carrier_sp_id VARCHAR(64) NULL,
  fee_type VARCHAR(16) NULL,
  fee_code VARCHAR(16) NULL,
  price VARCHAR(32) NULL,
  version VARCHAR(16) NULL,
  carrier_speed VARCHAR(16) NULL,
  socket_conn INT NULL,
  src_note_id VARCHAR(32) NULL,
  local_listen_port VARCHAR(16) NULL,
  carrier_sp_sign VARCHAR(64) NULL,
  status INT NULL,
  signflag INT NULL,
  fee_terminal_id VARCHAR(32) NULL,
  fee_usertype INT NULL,
  conn_speed VARCHAR(16) NULL,
  overspeed_resend INT NULL,
  windowSize INT NULL,
  windowSizeFlag VARCHAR(8) NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mms_send_channel_info (
  id INT NOT NULL AUTO_INCREMENT,
  channel_name VARCHAR(128) NULL,
  status VARCHAR(8) NULL DEFAULT '1',
  is_support_unicom INT NULL DEFAULT 0,
  is_support_mobile INT NULL DEFAULT 0,
  is_support_telecom INT NULL DEFAULT 0,
  mobile_prefix VARCHAR(32) NULL,
  unicom_prefix VARCHAR(32) NULL,
  telecom_prefix VARCHAR(32) NULL,
  is_mobile_extend INT NULL,
  is_unicom_extend INT NULL,
  is_telecom_extend INT NULL,
  ch_desc VARCHAR(255) NULL,
  pa_url VARCHAR(255) NULL,
  pa_location INT NULL,
  loginname VARCHAR(64) NULL,
  password VARCHAR(128) NULL,
  accessnumber VARCHAR(32) NULL,
  ip VARCHAR(64) NULL,
  port VARCHAR(16) NULL,
  carrier_speed VARCHAR(16) NULL,
  carrier_sp_sign VARCHAR(64) NULL,
  protocol_type VARCHAR(8) NULL,
  access_key VARCHAR(255) NULL,
  http_response TEXT NULL,
  batchsize INT NULL,
  is_support_international INT NULL DEFAULT 0,
  `desc` VARCHAR(255) NULL,
  price VARCHAR(32) NULL,
  business_manager VARCHAR(64) NULL,
  link_properties INT NULL,
  supplier_id INT NULL,
  cooperate_company VARCHAR(128) NULL,
  attract_limit INT NULL,
  connect_status INT NOT NULL DEFAULT 0,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- HTTP channel templates and the channel -> template mapping (SMS and MMS)
CREATE TABLE IF NOT EXISTS sms_http_channel_template (
  id INT NOT NULL AUTO_INCREMENT,
  template_code INT NOT NULL,
  template_name VARCHAR(128) NULL,
  template_var TEXT NULL COMMENT 'JSON array [{"name":..}]',
  template_default_var TEXT NULL COMMENT 'JSON object with template_type',
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id),
  UNIQUE KEY uk_http_template_code (template_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sms_http_channel_template_config (
  id INT NOT NULL AUTO_INCREMENT,
  channel_id BIGINT NOT NULL,
  template_code INT NULL,
  channel_template_var TEXT NULL,
  PRIMARY KEY (id),
  UNIQUE KEY uk_http_template_config_channel (channel_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mms_http_channel_template_config (
  id INT NOT NULL AUTO_INCREMENT,
  channel_id INT NOT NULL,
  template_code VARCHAR(32) NULL,
  channel_template_var TEXT NULL,
  PRIMARY KEY (id),
  KEY idx_mms_template_config_channel (channel_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- prices: history (with audit status) and current per-carrier price
CREATE TABLE IF NOT EXISTS sms_channel_history_price (
  id INT NOT NULL AUTO_INCREMENT,
  channel_id INT NOT NULL,
  channel_price VARCHAR(32) NULL,
  province VARCHAR(512) NULL,
  province_net_price VARCHAR(32) NULL,
  otype INT NOT NULL DEFAULT 0 COMMENT '0 全国 1 联通 2 移动 3 电信',
  is_mms_price INT NULL COMMENT '1 彩信通道价格',
  effect_time VARCHAR(32) NULL,
  status INT NOT NULL DEFAULT 1 COMMENT '0 未生效 1 已生效 2 待审核 3 驳回 4 取消',
  user VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_time DATETIME NULL,
  PRIMARY KEY (id),
  KEY idx_history_price_channel (channel_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sms_channel_otype_price (
  id INT NOT NULL AUTO_INCREMENT,
  channelid INT NOT NULL,
  unicom_price VARCHAR(32) NULL,
  mobile_price VARCHAR(32) NULL,
  telecom_price VARCHAR(32) NULL,
  PRIMARY KEY (id),
  UNIQUE KEY uk_otype_price_channel (channelid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- channel groups (weighted), SMS and MMS/video; status 0 = deleted
CREATE TABLE IF NOT EXISTS sms_channel_group (
  id INT NOT NULL AUTO_INCREMENT,
  name VARCHAR(128) NULL,
  biz VARCHAR(64) NULL,
  network VARCHAR(16) NULL,
  channels VARCHAR(1024) NULL,
  weights VARCHAR(1024) NULL,
  overstocks VARCHAR(1024) NULL,
  status INT NOT NULL DEFAULT 1,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mms_channel_group (
  id INT NOT NULL AUTO_INCREMENT,
  name VARCHAR(128) NULL,
  biz VARCHAR(64) NULL,
  network VARCHAR(16) NULL,
  channels VARCHAR(1024) NULL,
  weights VARCHAR(1024) NULL,
  overstocks VARCHAR(1024) NULL,
  status INT NOT NULL DEFAULT 1,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- province (net price) groups and their per-province channels; rows of sms_province_group_config
-- belong either to a group (group_id) or to one SP's own province config (sp_id)
CREATE TABLE IF NOT EXISTS sms_channel_province_group (
  id INT NOT NULL AUTO_INCREMENT,
  name VARCHAR(128) NULL,
  network VARCHAR(16) NULL,
  channels VARCHAR(1024) NULL,
  status INT NOT NULL DEFAULT 1,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sms_province_group_config (
  id INT NOT NULL AUTO_INCREMENT,
  sp_id INT NULL,
  group_id INT NULL,
  province VARCHAR(64) NULL,
  mobile_channel VARCHAR(64) NULL,
  unicom_channel VARCHAR(64) NULL,
  telecom_channel VARCHAR(64) NULL,
  PRIMARY KEY (id),
  KEY idx_province_group_config_sp (sp_id),
  KEY idx_province_group_config_group (group_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sms_channel_extend_limit (
  id BIGINT NOT NULL AUTO_INCREMENT,
  channelid INT NULL,
  callmdn VARCHAR(32) NULL,
  createtime DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  uid INT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sms_channel_supplier (
  id INT NOT NULL AUTO_INCREMENT,
  supplier_name VARCHAR(128) NOT NULL,
  business VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sms_channel_signature_id (
  id INT NOT NULL AUTO_INCREMENT,
  channelid INT NOT NULL,
  signid VARCHAR(64) NOT NULL,
  sign VARCHAR(128) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id),
  KEY idx_signature_id_channel (channelid, signid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- chatbots per channel: csp/5g/gkCsp family and telecom/unicom family; status 1 = 停用
CREATE TABLE IF NOT EXISTS sms_channel_chatbot (
  id INT NOT NULL AUTO_INCREMENT,
  channelid INT NOT NULL,
  sign VARCHAR(128) NULL,
  chatbot VARCHAR(128) NOT NULL,
  csptoken VARCHAR(255) NULL,
  app_id VARCHAR(128) NULL,
  app_key VARCHAR(255) NULL,
  status INT NOT NULL DEFAULT 0,
  createtime DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id),
  UNIQUE KEY uk_channel_chatbot (channelid, chatbot)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sms_channel_chatbot_telecom (
  id INT NOT NULL AUTO_INCREMENT,
  channelid INT NOT NULL,
  sign VARCHAR(128) NULL,
  chatbot VARCHAR(128) NOT NULL,
  csptoken VARCHAR(255) NULL,
  app_id VARCHAR(128) NULL,
  app_key VARCHAR(255) NULL,
  status INT NOT NULL DEFAULT 0,
  createtime DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id),
  UNIQUE KEY uk_channel_chatbot_telecom (channelid, chatbot)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- agents' chatbot data the sync copies from (agent ids come from sms_send_channel_info.spid);
-- type: csp, gk (gkCsp) or telecom (telecomCsp/unicomCsp)
CREATE TABLE IF NOT EXISTS sms_agent_chatbot (
  id INT NOT NULL AUTO_INCREMENT,
  agent_id VARCHAR(32) NOT NULL,
  type VARCHAR(16) NOT NULL DEFAULT 'csp',
  sign VARCHAR(128) NULL,
  chatbot VARCHAR(128) NOT NULL,
  csptoken VARCHAR(255) NULL,
  app_id VARCHAR(128) NULL,
  app_key VARCHAR(255) NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sms_channel_sensitive_word (
  id INT NOT NULL AUTO_INCREMENT,
  content VARCHAR(255) NOT NULL,
  channel_id INT NULL,
  create_id INT NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- channel alarm settings, one row per channel and section
CREATE TABLE IF NOT EXISTS sms_channel_monitor_status (
  id INT NOT NULL AUTO_INCREMENT,
  channel_id INT NOT NULL,
  alarm_flag VARCHAR(8) NULL,
  delay_time INT NULL,
  report_succ_rate VARCHAR(16) NULL,
  send_num_limit VARCHAR(16) NULL,
  receipt_rate INT NULL,
  alarm_type VARCHAR(16) NULL,
  alarm_cycle INT NULL,
  alarm_num INT NULL,
  alarm_interval_time INT NULL,
  data_scan_time INT NULL,
  phone VARCHAR(255) NULL,
  email VARCHAR(255) NULL,
  alarm_content VARCHAR(512) NULL,
  PRIMARY KEY (id),
  UNIQUE KEY uk_monitor_status_channel (channel_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sms_channel_alarm_contact (
  id INT NOT NULL AUTO_INCREMENT,
  channel_id INT NOT NULL,
  alarm_flag VARCHAR(8) NULL,
  alarm_object_type VARCHAR(16) NULL,
  alarm_contacts VARCHAR(512) NULL,
  alarm_content VARCHAR(512) NULL,
  PRIMARY KEY (id),
  UNIQUE KEY uk_alarm_contact_channel (channel_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sms_channel_monitor_queue (
  id INT NOT NULL AUTO_INCREMENT,
  channel_id INT NOT NULL,
  alarm_flag VARCHAR(8) NULL,
  alarm_queue_size INT NULL,
  alarm_object_type VARCHAR(16) NULL,
  alarm_interval_time INT NULL,
  data_scan_time INT NULL,
  alarm_content VARCHAR(512) NULL,
  PRIMARY KEY (id),
  UNIQUE KEY uk_monitor_queue_channel (channel_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sms_channel_monitor_error (
  id INT NOT NULL AUTO_INCREMENT,
  channel_id INT NOT NULL,
  alarm_flag VARCHAR(8) NULL,
  alarm_interval_time INT NULL,
  alarm_err_type VARCHAR(16) NULL,
  errcode VARCHAR(512) NULL,
  alarm_content VARCHAR(512) NULL,
  PRIMARY KEY (id),
  UNIQUE KEY uk_monitor_error_channel (channel_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sms_channel_monitor_network (
  id INT NOT NULL AUTO_INCREMENT,
  channel_id INT NOT NULL,
  alarm_flag VARCHAR(8) NULL,
  continuous_num INT NULL,
  num_alarm_object_type VARCHAR(16) NULL,
  network_interval_time INT NULL,
  data_scan_time INT NULL,
  alarm_content VARCHAR(512) NULL,
  PRIMARY KEY (id),
  UNIQUE KEY uk_monitor_network_channel (channel_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- per-second speed samples: type 0 submit / report success, 1 report / report fail (see MonitorMapper.xml)
CREATE TABLE IF NOT EXISTS sms_channel_speed (
  id BIGINT NOT NULL AUTO_INCREMENT,
  channel_id INT NOT NULL,
  kind VARCHAR(8) NOT NULL COMMENT 'submit or report',
  type INT NOT NULL DEFAULT 0,
  speed INT NOT NULL DEFAULT 0,
  monitor_time DATETIME NOT NULL,
  PRIMARY KEY (id),
  KEY idx_channel_speed (channel_id, monitor_time)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- alarm contacts and contact groups
CREATE TABLE IF NOT EXISTS sms_alarm_contact (
  id INT NOT NULL AUTO_INCREMENT,
  user_name VARCHAR(64) NOT NULL,
  mdn VARCHAR(32) NULL,
  email VARCHAR(128) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sms_alarm_contact_group (
  id INT NOT NULL AUTO_INCREMENT,
  group_name VARCHAR(64) NOT NULL,
  group_detail VARCHAR(255) NULL,
  ding_talk_push VARCHAR(255) NULL,
  wecom_push VARCHAR(255) NULL,
  user_ids VARCHAR(512) NULL COMMENT 'comma list of sms_alarm_contact.id',
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- daily per-channel, per-SP send counts and blacklist interceptions
CREATE TABLE IF NOT EXISTS sms_pa_day_count (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sp_id INT NULL,
  channelId INT NULL,
  submit_count INT NOT NULL DEFAULT 0,
  submitresp_succ INT NOT NULL DEFAULT 0,
  submitresp_fail INT NOT NULL DEFAULT 0,
  report_count INT NOT NULL DEFAULT 0,
  report_succ INT NOT NULL DEFAULT 0,
  report_fail INT NOT NULL DEFAULT 0,
  timeout_count INT NOT NULL DEFAULT 0,
  un_rec_msgnum INT NOT NULL DEFAULT 0,
  createtime DATE NOT NULL,
  PRIMARY KEY (id),
  KEY idx_pa_day_count (createtime, channelId)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sms_black_day_count (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sp_id INT NULL,
  black_type_id INT NULL,
  submit_count INT NOT NULL DEFAULT 0,
  allnumber INT NOT NULL DEFAULT 0,
  createtime DATE NOT NULL,
  PRIMARY KEY (id),
  KEY idx_black_day_count (createtime, black_type_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- "unreported signature": SP's messages on old_channel are moved to new_channel
CREATE TABLE IF NOT EXISTS sms_not_reported_sign_channel (
  id INT NOT NULL AUTO_INCREMENT,
  sp_id INT NOT NULL,
  old_channel INT NOT NULL,
  new_channel INT NOT NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- the gateway config push (/pa/init) goes to this machine (the services stand-in listens on 6002)
INSERT IGNORE INTO sms_system_config (config_key, value) VALUES ('cmpp_ip', '127.0.0.1');
INSERT IGNORE INTO sms_system_config (config_key, value) VALUES ('paPort', '6002');
