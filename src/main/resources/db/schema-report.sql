-- Send statistics, finance, bills and write-offs, return fees, interface interceptions, backlog alarm
-- config, CMPP speed and the dashboard's server monitoring rows. The statistic tables are filled by the
-- platform's summary jobs (outside this program); this program only reads them.

-- SMS send statistics per day, account, channel, province, carrier and sign
CREATE TABLE IF NOT EXISTS sms_sp_summary (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  sp_id INT NOT NULL,
  channel_id INT NULL,
  client_id VARCHAR(32) NULL,
  province VARCHAR(64) NULL,
  otype INT NULL,
  sign VARCHAR(128) NULL,
  allnumber INT NOT NULL DEFAULT 0,
  succ INT NOT NULL DEFAULT 0,
  fail INT NOT NULL DEFAULT 0,
  report_succ INT NOT NULL DEFAULT 0,
  report_fail INT NOT NULL DEFAULT 0,
  createtime DATE NOT NULL,
  KEY idx_sms_sp_summary (createtime, sp_id)
);

-- MMS (视信) send statistics, same shape plus the template id
CREATE TABLE IF NOT EXISTS mms_sp_summary (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  sp_id INT NOT NULL,
  channel_id INT NULL,
  client_id VARCHAR(32) NULL,
  province VARCHAR(64) NULL,
  otype INT NULL,
  sign VARCHAR(128) NULL,
  temp_id VARCHAR(64) NULL,
  allnumber INT NOT NULL DEFAULT 0,
  succ INT NOT NULL DEFAULT 0,
  fail INT NOT NULL DEFAULT 0,
  report_succ INT NOT NULL DEFAULT 0,
  report_fail INT NOT NULL DEFAULT 0,
  createtime DATE NOT NULL,
  KEY idx_mms_sp_summary (createtime, sp_id)
);

-- per-minute submit/report counts with report delay buckets (also the dashboard's per-minute chart)
CREATE TABLE IF NOT EXISTS sms_sp_delay_summary (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  sp_id INT NOT NULL,
  channel_id INT NULL,
  allnumber INT NOT NULL DEFAULT 0,
  submit_succ INT NOT NULL DEFAULT 0,
  submit_fail INT NOT NULL DEFAULT 0,
  report_succ INT NOT NULL DEFAULT 0,
  report_fail INT NOT NULL DEFAULT 0,
  five_less INT NOT NULL DEFAULT 0,
  ten_less INT NOT NULL DEFAULT 0,
  ten_to_twenty INT NOT NULL DEFAULT 0,
  twenty_to_thirty INT NOT NULL DEFAULT 0,
  thirty_to_sisty INT NOT NULL DEFAULT 0,
  sisty_more INT NOT NULL DEFAULT 0,
  createtime DATETIME NOT NULL,
  KEY idx_sms_sp_delay_summary (createtime, sp_id)
);

-- report error codes per day; resend = 1 for the resend (补发) statistics
CREATE TABLE IF NOT EXISTS sms_sp_errcode_summary (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  sp_id INT NOT NULL,
  channel_id INT NULL,
  province VARCHAR(64) NULL,
  sign VARCHAR(128) NULL,
  err_code VARCHAR(64) NOT NULL,
  allnumber INT NOT NULL DEFAULT 0,
  resend INT NOT NULL DEFAULT 0,
  createtime DATE NOT NULL,
  KEY idx_sms_sp_errcode_summary (createtime, sp_id)
);

-- finance per day, account, channel, carrier and net type (amounts in yuan)
CREATE TABLE IF NOT EXISTS sms_finance_summary (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  sp_id INT NOT NULL,
  channel_id INT NULL,
  otype INT NULL,
  nettype VARCHAR(16) NULL,
  num INT NOT NULL DEFAULT 0,
  fail INT NOT NULL DEFAULT 0,
  unknown INT NOT NULL DEFAULT 0,
  sp_price DECIMAL(12,4) NOT NULL DEFAULT 0,
  channel_price DECIMAL(12,4) NOT NULL DEFAULT 0,
  income DECIMAL(16,4) NOT NULL DEFAULT 0,
  cost DECIMAL(16,4) NOT NULL DEFAULT 0,
  un_income DECIMAL(16,4) NOT NULL DEFAULT 0,
  un_cost DECIMAL(16,4) NOT NULL DEFAULT 0,
  yx_un_income DECIMAL(16,4) NOT NULL DEFAULT 0,
  yx_un_cost DECIMAL(16,4) NOT NULL DEFAULT 0,
  commission_income DECIMAL(16,4) NOT NULL DEFAULT 0,
  black_cost DECIMAL(16,4) NOT NULL DEFAULT 0,
  adjust_price INT NOT NULL DEFAULT 0,
  createtime DATE NOT NULL,
  KEY idx_sms_finance_summary (createtime, sp_id)
);

-- platform task statistics (SmsTaskSummaryTable) and their report error codes
CREATE TABLE IF NOT EXISTS sms_task_summary (
  id INT AUTO_INCREMENT PRIMARY KEY,
  task_id VARCHAR(32) NOT NULL,
  otype INT NULL,
  channel_id VARCHAR(32) NULL,
  province VARCHAR(64) NULL,
  succ INT NOT NULL DEFAULT 0,
  fail INT NOT NULL DEFAULT 0,
  arrive_succ INT NOT NULL DEFAULT 0,
  arrive_fail INT NOT NULL DEFAULT 0,
  stat_time DATETIME NOT NULL,
  KEY idx_sms_task_summary (stat_time)
);
CREATE TABLE IF NOT EXISTS sms_task_error_code_summary (
  id INT AUTO_INCREMENT PRIMARY KEY,
  task_id VARCHAR(32) NOT NULL,
  error_code VARCHAR(64) NOT NULL,
  num INT NOT NULL DEFAULT 0,
  stat_time DATETIME NOT NULL,
  KEY idx_sms_task_error_code_summary (stat_time)
);

-- customer bills (per account, month and week) and their write-offs
CREATE TABLE IF NOT EXISTS sms_client_bill (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  sp_id INT NOT NULL,
  month VARCHAR(7) NOT NULL,
  weeks VARCHAR(16) NULL,
  client_id VARCHAR(32) NULL,
  submit_succ BIGINT NOT NULL DEFAULT 0,
  arrive_succ BIGINT NOT NULL DEFAULT 0,
  sp_price DECIMAL(12,4) NOT NULL DEFAULT 0,
  write_off_status INT NOT NULL DEFAULT 0,
  adjust_date VARCHAR(32) NULL,
  KEY idx_sms_client_bill (month, sp_id)
);
CREATE TABLE IF NOT EXISTS sms_sp_write_off (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  sp_id INT NOT NULL,
  month VARCHAR(7) NOT NULL,
  amount DECIMAL(16,4) NULL,
  bill_picture VARCHAR(512) NULL,
  remark VARCHAR(512) NULL,
  status INT NOT NULL DEFAULT 0,
  createtime DATETIME DEFAULT CURRENT_TIMESTAMP,
  KEY idx_sms_sp_write_off (sp_id, month)
);

-- fee returns (SmsReturnRecordTable)
CREATE TABLE IF NOT EXISTS sms_sp_return_fee (
  id INT AUTO_INCREMENT PRIMARY KEY,
  sp_id INT NOT NULL,
  allnumber INT NOT NULL DEFAULT 0,
  money INT NOT NULL DEFAULT 0,
  createtime VARCHAR(32) NULL,
  returntime VARCHAR(32) NULL,
  billing_mode INT NULL,
  status INT NOT NULL DEFAULT 0,
  realtime VARCHAR(32) NULL
);

-- messages intercepted by the send API (SmsInterfaceQueryTable)
CREATE TABLE IF NOT EXISTS sms_interface_query (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  spid VARCHAR(32) NULL,
  mdns TEXT NULL,
  content TEXT NULL,
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  KEY idx_sms_interface_query (create_time)
);

-- backlog alarm settings (one row)
CREATE TABLE IF NOT EXISTS sms_backlog_config (
  id INT AUTO_INCREMENT PRIMARY KEY,
  alarm_flag INT NULL,
  alarm_type VARCHAR(64) NULL,
  scan_time INT NULL,
  alarm_phone VARCHAR(512) NULL,
  alarm_email VARCHAR(512) NULL,
  alarm_flag_channel INT NULL,
  channel_alarm_config TEXT NULL,
  channel_alarm_msg VARCHAR(512) NULL,
  alarm_flag_api INT NULL,
  api_alarm_config TEXT NULL,
  api_alarm_msg VARCHAR(512) NULL,
  alarm_flag_report INT NULL,
  report_alarm_config TEXT NULL,
  report_alarm_msg VARCHAR(512) NULL,
  alarm_flag_queue INT NULL,
  queue_alarm_config TEXT NULL,
  queue_alarm_msg VARCHAR(512) NULL
);

-- shunted (分流) messages whose reports are still to be generated; status 0 = waiting
CREATE TABLE IF NOT EXISTS sms_deduct_arrive (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  sp_id INT NULL,
  task_id BIGINT NULL,
  mdn VARCHAR(32) NULL,
  status INT NOT NULL DEFAULT 0,
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  KEY idx_sms_deduct_arrive (status)
);

-- CMPP send speed per account, one row per account and monitor time
CREATE TABLE IF NOT EXISTS sms_cmpp_speed (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  sp_id INT NOT NULL,
  speed INT NOT NULL DEFAULT 0,
  monitor_time DATETIME NOT NULL,
  KEY idx_sms_cmpp_speed (monitor_time, sp_id)
);

-- server load samples for the dashboard
CREATE TABLE IF NOT EXISTS sms_server_monitor (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  max_memory BIGINT NULL,
  use_memory BIGINT NULL,
  memory_payload DOUBLE NULL,
  cpu_payload DOUBLE NULL,
  monitor_time DATETIME NOT NULL,
  KEY idx_sms_server_monitor (monitor_time)
);
CREATE TABLE IF NOT EXISTS sms_disk_monitor (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  disk VARCHAR(128) NOT NULL,
  disk_payload DOUBLE NULL,
  monitor_time DATETIME NOT NULL,
  KEY idx_sms_disk_monitor (monitor_time)
);

-- the API document preview/download fills ${url} from config doc_ip, else ip (+":8513")
INSERT IGNORE INTO sms_system_config (config_key, value) VALUES ('ip', '127.0.0.1');
