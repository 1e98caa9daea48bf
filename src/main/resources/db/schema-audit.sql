-- Audit, send-task, platform-task, signature, reply and template tables.

-- API audit queue: one row per task and operator type
CREATE TABLE IF NOT EXISTS sms_api_audit_task (
  id BIGINT NOT NULL,
  otype INT NOT NULL DEFAULT 0,
  sp_id INT,
  content TEXT,
  createtime DATETIME DEFAULT CURRENT_TIMESTAMP,
  total INT DEFAULT 0,
  allnumber INT DEFAULT 0,
  unicomnumber INT DEFAULT 0,
  mobilenumber INT DEFAULT 0,
  telecomnumber INT DEFAULT 0,
  task_type INT,
  status INT DEFAULT 1,
  send_type INT,
  user_audit_status INT,
  audit_reason VARCHAR(255),
  org_task_id BIGINT,
  unicommdns MEDIUMTEXT,
  mobilemdns MEDIUMTEXT,
  telcommdns MEDIUMTEXT,
  extendaccessnum VARCHAR(64),
  sn VARCHAR(64),
  msgfmt VARCHAR(16),
  ltcontent TEXT,
  dxcontent TEXT,
  sign VARCHAR(128),
  changeflag INT DEFAULT 0,
  operator VARCHAR(64),
  createid INT,
  auditid BIGINT,
  intermdns MEDIUMTEXT,
  cron_time DATETIME,
  PRIMARY KEY (id, otype),
  KEY idx_api_audit_sp (sp_id, status)
);

-- channel change chosen at audit time (API and platform audits)
CREATE TABLE IF NOT EXISTS sms_change_channel_task (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  task_id BIGINT NOT NULL,
  sp_id INT,
  unicom_pa_id VARCHAR(32),
  mobile_pa_id VARCHAR(32),
  telecom_pa_id VARCHAR(32),
  unicom_callmdn VARCHAR(64),
  mobile_callmdn VARCHAR(64),
  telecom_callmdn VARCHAR(64),
  createtime DATETIME DEFAULT CURRENT_TIMESTAMP,
  KEY idx_change_task (task_id, sp_id)
);

-- platform (console) send tasks waiting for audit: one row per task and operator type
CREATE TABLE IF NOT EXISTS sms_send_audit_task (
  id BIGINT NOT NULL,
  otype INT NOT NULL DEFAULT 0,
  sp_id INT,
  content TEXT,
  createtime DATETIME DEFAULT CURRENT_TIMESTAMP,
  total INT DEFAULT 0,
  allnumber INT DEFAULT 0,
  unicomnumber INT DEFAULT 0,
  mobilenumber INT DEFAULT 0,
  telecomnumber INT DEFAULT 0,
  task_type INT,
  status INT DEFAULT 1,
  send_type INT,
  user_audit_status INT,
  audit_reason VARCHAR(255),
  phone VARCHAR(32),
  org_task_id BIGINT,
  countrylist TEXT,
  user_id INT,
  only_id VARCHAR(64),
  PRIMARY KEY (id, otype)
);

CREATE TABLE IF NOT EXISTS sms_audit_result (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  sp_id INT,
  audit_operator VARCHAR(64),
  task_id VARCHAR(32),
  audit_result INT,
  audit_desc VARCHAR(1024),
  createtime DATETIME DEFAULT CURRENT_TIMESTAMP
);

-- send tasks (platform and API)
CREATE TABLE IF NOT EXISTS sms_send_task (
  id BIGINT NOT NULL PRIMARY KEY,
  sp_id INT,
  content TEXT,
  createtime DATETIME DEFAULT CURRENT_TIMESTAMP,
  total BIGINT DEFAULT 0,
  allnumber BIGINT DEFAULT 0,
  unicomnumber BIGINT DEFAULT 0,
  mobilenumber BIGINT DEFAULT 0,
  telecomnumber BIGINT DEFAULT 0,
  succ BIGINT DEFAULT 0,
  fail BIGINT DEFAULT 0,
  arrive_succ BIGINT DEFAULT 0,
  arrive_fail BIGINT DEFAULT 0,
  task_type INT,
  status INT DEFAULT 0,
  endtime DATETIME,
  send_type VARCHAR(16),
  descption VARCHAR(255),
  dynamicdata TEXT,
  extno VARCHAR(32),
  createid INT,
  unicomsucc BIGINT DEFAULT 0,
  mobilesucc BIGINT DEFAULT 0,
  telecomsucc BIGINT DEFAULT 0,
  unicomfail BIGINT DEFAULT 0,
  mobilefail BIGINT DEFAULT 0,
  dynamic_task VARCHAR(16),
  telecomfail BIGINT DEFAULT 0,
  sign VARCHAR(128),
  internationalnumber BIGINT DEFAULT 0,
  tmid BIGINT,
  message_type VARCHAR(16),
  internumber BIGINT DEFAULT 0,
  aim_active_count BIGINT,
  aim_unactive_count BIGINT,
  aim_unactive_file VARCHAR(255),
  subport VARCHAR(32),
  task_name VARCHAR(128),
  aim_active_file VARCHAR(255),
  KEY idx_send_task_sp (sp_id, createtime)
);

-- scheduled (book) sends
CREATE TABLE IF NOT EXISTS sms_crontab_send (
  id INT AUTO_INCREMENT PRIMARY KEY,
  sp_id INT,
  task_id VARCHAR(32) NOT NULL,
  status INT DEFAULT 0,
  book_time DATETIME,
  book_type INT,
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  imessage_id INT,
  send_type INT,
  total BIGINT,
  otype INT,
  `describe` VARCHAR(255),
  KEY idx_crontab_task (task_id)
);

-- per-number submit and report records of the send detail
CREATE TABLE IF NOT EXISTS sms_submit_record (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  task_id BIGINT NOT NULL,
  sp_id INT,
  channel_id INT,
  mdn VARCHAR(32),
  num INT DEFAULT 1,
  otype INT,
  res_result INT,
  res_desc VARCHAR(255),
  res_content TEXT,
  send_time VARCHAR(32),
  callmdn VARCHAR(64),
  sign VARCHAR(128),
  province VARCHAR(64),
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  KEY idx_submit_task (task_id, mdn)
);

CREATE TABLE IF NOT EXISTS sms_arrive_record (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  task_id BIGINT NOT NULL,
  sp_id INT,
  channel_id INT,
  mdn VARCHAR(32),
  num INT DEFAULT 1,
  otype INT,
  result INT,
  stat_desc VARCHAR(64),
  arrive_time VARCHAR(32),
  callmdn VARCHAR(64),
  province VARCHAR(64),
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  KEY idx_arrive_task (task_id, mdn)
);

CREATE TABLE IF NOT EXISTS sms_resend_record (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  task_id BIGINT NOT NULL,
  mdn VARCHAR(32),
  send_type VARCHAR(16),
  arrive_time VARCHAR(32),
  channel_id INT,
  resend_channel_id INT,
  callmdn VARCHAR(64),
  stat_desc VARCHAR(64),
  KEY idx_resend_task (task_id, mdn)
);

CREATE TABLE IF NOT EXISTS error_code_solve (
  id INT AUTO_INCREMENT PRIMARY KEY,
  code VARCHAR(64) NOT NULL,
  `desc` VARCHAR(255),
  solve VARCHAR(512),
  UNIQUE KEY uk_error_code (code)
);

-- audit templates (pending templates are status 0)
CREATE TABLE IF NOT EXISTS sms_masterplate (
  id INT AUTO_INCREMENT PRIMARY KEY,
  sp_id INT,
  content TEXT,
  api_valid INT DEFAULT 0,
  platform_valid INT DEFAULT 0,
  status INT DEFAULT 0,
  remark VARCHAR(255),
  starttime VARCHAR(32),
  endtime VARCHAR(32),
  mobilechannel VARCHAR(64),
  unicomchannel VARCHAR(64),
  telecomchannel VARCHAR(64),
  mobile_suffix VARCHAR(32),
  unicom_suffix VARCHAR(32),
  telecom_suffix VARCHAR(32),
  user_name VARCHAR(64),
  createtime DATETIME DEFAULT CURRENT_TIMESTAMP,
  updatetime DATETIME
);

-- channel templates added from the API audit
CREATE TABLE IF NOT EXISTS sms_channel_template (
  id INT AUTO_INCREMENT PRIMARY KEY,
  task_id VARCHAR(32),
  channel_id INT,
  sp_id INT,
  content TEXT,
  sign VARCHAR(128),
  otype INT,
  createtime DATETIME DEFAULT CURRENT_TIMESTAMP
);

-- content-modify tasks of queued audits
CREATE TABLE IF NOT EXISTS sms_audit_content_modify (
  id INT AUTO_INCREMENT PRIMARY KEY,
  src_content TEXT,
  allnumber INT DEFAULT 0,
  mobile_content TEXT,
  unicom_content TEXT,
  telcom_content TEXT,
  content_type VARCHAR(8),
  modify_type VARCHAR(8),
  createtime DATETIME DEFAULT CURRENT_TIMESTAMP,
  status VARCHAR(8) DEFAULT '0',
  donetime DATETIME,
  donenum INT,
  spids VARCHAR(1024),
  remark VARCHAR(255),
  username VARCHAR(64),
  otype INT,
  template_content TEXT,
  source_type VARCHAR(8),
  task_id BIGINT,
  limitsize VARCHAR(16)
);

-- signatures and signature groups
CREATE TABLE IF NOT EXISTS sms_sp_sign_group (
  id INT AUTO_INCREMENT PRIMARY KEY,
  sign_group_name VARCHAR(128) NOT NULL,
  description VARCHAR(255),
  status INT DEFAULT 0,
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS sms_sp_signture (
  id INT AUTO_INCREMENT PRIMARY KEY,
  sign VARCHAR(128) NOT NULL,
  sp_id INT DEFAULT 0,
  group_id INT DEFAULT 0,
  extend_no VARCHAR(32),
  extend_mode INT,
  status INT DEFAULT 1,
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  KEY idx_sign_group (group_id)
);

-- mobile-originated replies (status 0 waits for the push service) and their transfer rules
CREATE TABLE IF NOT EXISTS sms_reply_record (
  id INT AUTO_INCREMENT PRIMARY KEY,
  callmdn VARCHAR(64),
  mobile VARCHAR(32),
  content VARCHAR(1024),
  reply_time VARCHAR(32),
  createtime DATETIME DEFAULT CURRENT_TIMESTAMP,
  sp_id INT,
  status INT DEFAULT 0,
  subport VARCHAR(32),
  is_del INT DEFAULT 0,
  channelid INT,
  task_id BIGINT,
  reason VARCHAR(255),
  region VARCHAR(64),
  res_content TEXT,
  sn VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS sms_reply_transfer (
  id INT AUTO_INCREMENT PRIMARY KEY,
  sid VARCHAR(32) NOT NULL,
  tid VARCHAR(32) NOT NULL,
  channel_id INT NOT NULL,
  day_limit INT NOT NULL,
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);

-- complaint numbers added from the send detail
CREATE TABLE IF NOT EXISTS sms_complaint (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  sp_id INT,
  task_id VARCHAR(32),
  mdn VARCHAR(32),
  callmdn VARCHAR(64),
  channel_id VARCHAR(32),
  otype INT,
  province VARCHAR(64),
  content TEXT,
  send_time VARCHAR(32),
  submit_time VARCHAR(32),
  complaint_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  KEY idx_complaint_task (task_id, mdn)
);

-- MMS channel chosen per account and operator (opertor_type 1 unicom, 2 mobile, 3 telecom)
CREATE TABLE IF NOT EXISTS mms_sp_channel_config (
  id INT AUTO_INCREMENT PRIMARY KEY,
  opertor_type INT,
  channelid INT,
  sp_id INT,
  channel_group INT,
  createtime DATETIME DEFAULT CURRENT_TIMESTAMP,
  KEY idx_mms_sp_channel_config_sp (sp_id)
);
