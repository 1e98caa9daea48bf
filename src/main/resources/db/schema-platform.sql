-- Platform tables (download centre and the Yudao stand-in's tables).

-- Download centre: one row per async export (written by every exporter, read by /resource/download-center).
CREATE TABLE IF NOT EXISTS sms_excel_file (
  id INT NOT NULL AUTO_INCREMENT,
  sp_id VARCHAR(32) NULL,
  user_id INT NULL,
  operate_type VARCHAR(128) NULL COMMENT '导出类型',
  path VARCHAR(512) NULL COMMENT 'zip file name under excelFilePath',
  status INT NOT NULL DEFAULT 0 COMMENT '0:正在生成，1:生成完成，2:生成失败 99:已删除',
  create_time DATETIME NULL,
  result_time DATETIME NULL,
  down_number INT NOT NULL DEFAULT 0,
  export_condition TEXT NULL,
  count BIGINT NULL,
  file_size VARCHAR(64) NULL,
  sp_saler VARCHAR(64) NULL,
  success_count INT NULL,
  PRIMARY KEY (id),
  KEY idx_sms_excel_file_create_time (create_time)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Operate log: one row per @LogRecord (written by the Yudao stand-in's bizlog ILogRecordService; rows older than a
-- year are deleted by SystemOperatorLogMapper).
CREATE TABLE IF NOT EXISTS system_operate_log (
  id BIGINT NOT NULL AUTO_INCREMENT,
  user_id BIGINT NULL,
  user_type TINYINT NULL,
  type VARCHAR(50) NULL,
  sub_type VARCHAR(255) NULL,
  biz_id VARCHAR(255) NULL,
  action VARCHAR(2000) NULL,
  success BIT NULL,
  extra VARCHAR(2000) NULL,
  request_method VARCHAR(16) NULL,
  request_url VARCHAR(255) NULL,
  user_ip VARCHAR(50) NULL,
  user_agent VARCHAR(512) NULL,
  create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id),
  KEY idx_system_operate_log_create_time (create_time)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
