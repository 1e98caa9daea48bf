-- Strategies (resend configs, black/white lists, sensitive words, shunts, send-limit alarms),
-- number tables, routing numbers, one-customer-one-sign, no-report / re-report tasks.

CREATE TABLE IF NOT EXISTS sms_back_code (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    sp_id INT NULL,
    back_code VARCHAR(64) NOT NULL,
    code_type VARCHAR(8) NULL,
    pa_id VARCHAR(32) NULL,
    resend_pa VARCHAR(32) NULL,
    mobile_pa VARCHAR(32) NULL,
    unicom_pa VARCHAR(32) NULL,
    telecom_pa VARCHAR(32) NULL,
    null_error_code VARCHAR(64) NULL,
    is_triple INT DEFAULT 0,
    is_group INT DEFAULT 0,
    is_provincial_group INT DEFAULT 0,
    pro_group_id VARCHAR(32) NULL,
    status INT DEFAULT 1,
    descp VARCHAR(255) NULL,
    resend_time INT NULL,
    send_time VARCHAR(16) DEFAULT '1',
    rounting_number_flag INT DEFAULT 0,
    rount_interface VARCHAR(255) NULL,
    mms_flag INT DEFAULT 0,
    sp_white INT DEFAULT 0,
    shunt_white INT DEFAULT 0,
    createtime DATETIME DEFAULT CURRENT_TIMESTAMP,
    KEY idx_back_code_pa (pa_id)
);

CREATE TABLE IF NOT EXISTS sms_black_object (
    id INT AUTO_INCREMENT PRIMARY KEY,
    mdn VARCHAR(32) NOT NULL,
    sp_id INT NULL,
    grade VARCHAR(64) NULL,
    descption VARCHAR(255) NULL,
    createtime DATETIME DEFAULT CURRENT_TIMESTAMP,
    UNIQUE KEY uk_black_object (mdn, sp_id)
);

CREATE TABLE IF NOT EXISTS sms_black_phone_type (
    id INT AUTO_INCREMENT PRIMARY KEY,
    blacklist_group_name VARCHAR(128) NOT NULL,
    descption VARCHAR(255) NULL,
    type INT DEFAULT 1,
    price DOUBLE NULL,
    dynamic_param VARCHAR(255) NULL,
    dynamic_param_val VARCHAR(1024) NULL,
    template INT NULL,
    createtime DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS sms_black_phone_template (
    id INT AUTO_INCREMENT PRIMARY KEY,
    template_name VARCHAR(128) NOT NULL,
    dynamic_param VARCHAR(255) NULL,
    dynamic_param_val VARCHAR(1024) NULL
);

CREATE TABLE IF NOT EXISTS sms_white_object (
    id INT AUTO_INCREMENT PRIMARY KEY,
    mdn VARCHAR(32) NOT NULL,
    sp_id INT NULL,
    descption VARCHAR(255) NULL,
    createtime DATETIME DEFAULT CURRENT_TIMESTAMP
);

-- sensitive-word groups live in the data dictionary (type 'senstiveWord')
CREATE TABLE IF NOT EXISTS sms_data_dictionary (
    id INT AUTO_INCREMENT PRIMARY KEY,
    type VARCHAR(64) NOT NULL,
    label VARCHAR(128) NULL,
    value VARCHAR(255) NULL,
    remark VARCHAR(255) NULL,
    status INT DEFAULT 1,
    createtime DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS sms_sensitive_word (
    id INT AUTO_INCREMENT PRIMARY KEY,
    content VARCHAR(512) NOT NULL,
    type INT NULL,
    sp_id INT DEFAULT 0,
    strategy VARCHAR(8) NULL,
    remark VARCHAR(255) NULL,
    is_mobile INT DEFAULT 1,
    is_telcom INT DEFAULT 1,
    is_unicom INT DEFAULT 1,
    createid VARCHAR(32) NULL,
    createtime DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS sms_bypass_keyword (
    id INT AUTO_INCREMENT PRIMARY KEY,
    keyword VARCHAR(255) NOT NULL,
    sp_id INT DEFAULT 0,
    mobilechannel VARCHAR(32) NULL,
    unicomchannel VARCHAR(32) NULL,
    telecomchannel VARCHAR(32) NULL,
    mobile_suffix VARCHAR(32) NULL,
    unicom_suffix VARCHAR(32) NULL,
    telecom_suffix VARCHAR(32) NULL,
    fixed_mobile_suffix INT NULL,
    fixed_unicom_suffix INT NULL,
    fixed_telecom_suffix INT NULL,
    province_group_id VARCHAR(32) NULL,
    is_city INT NULL,
    city_group_id VARCHAR(32) NULL,
    description VARCHAR(255) NULL,
    status INT DEFAULT 0,
    sign VARCHAR(128) NULL,
    createtime DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS sms_phone_channel (
    id INT AUTO_INCREMENT PRIMARY KEY,
    mdn VARCHAR(32) NOT NULL,
    sp_id INT DEFAULT 0,
    channel VARCHAR(32) NULL,
    oldtype INT NULL,
    newtype VARCHAR(16) NULL,
    status INT DEFAULT 1,
    createtime DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS sms_sp_alarm_day_limit (
    id INT AUTO_INCREMENT PRIMARY KEY,
    sp_id INT NOT NULL,
    alarm_flag INT NULL,
    phone VARCHAR(255) NULL,
    email VARCHAR(255) NULL,
    alarm_type VARCHAR(16) NULL,
    alarm_content VARCHAR(512) NULL,
    alarm_interval_time INT NULL,
    UNIQUE KEY uk_alarm_day_limit_sp (sp_id)
);

CREATE TABLE IF NOT EXISTS sms_mdn_number_pro (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    mdn_number VARCHAR(16) NOT NULL,
    province VARCHAR(64) NULL,
    city VARCHAR(64) NULL
);

CREATE TABLE IF NOT EXISTS sms_routing_number_management (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    mdn VARCHAR(32) NOT NULL,
    otype INT NULL,
    new_otype INT NULL,
    createtime DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS sms_sign_bypass_class_group (
    id INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(128) NOT NULL,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);

-- one-customer-one-sign: one row per sign (+ extension) on one channel
CREATE TABLE IF NOT EXISTS sms_sign_bypass (
    id INT AUTO_INCREMENT PRIMARY KEY,
    sign VARCHAR(128) NOT NULL,
    description INT NULL,
    channel_id VARCHAR(32) NULL,
    mobile_channel VARCHAR(32) NULL,
    unicom_channel VARCHAR(32) NULL,
    telecom_channel VARCHAR(32) NULL,
    mobile_suffix VARCHAR(32) NULL,
    unicom_suffix VARCHAR(32) NULL,
    telecom_suffix VARCHAR(32) NULL,
    fixed_mobile_suffix INT NULL,
    fixed_unicom_suffix INT NULL,
    fixed_telecom_suffix INT NULL,
    fixed_suffix INT NULL,
    status INT DEFAULT 1,
    reporting_status VARCHAR(8) DEFAULT '0',
    batch_no VARCHAR(64) NULL,
    class_id INT NULL,
    extend_type INT NULL,
    sign_flag INT NULL,
    domain VARCHAR(255) NULL,
    phones VARCHAR(512) NULL,
    sms_template VARCHAR(1024) NULL,
    auto_test INT NULL,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    KEY idx_sign_bypass_sign (sign, channel_id)
);

CREATE TABLE IF NOT EXISTS sms_re_report_task (
    id INT AUTO_INCREMENT PRIMARY KEY,
    sp_id INT NULL,
    start_time VARCHAR(32) NULL,
    end_time VARCHAR(32) NULL,
    stat_desc VARCHAR(64) NULL,
    allnumber INT DEFAULT 0,
    status INT DEFAULT 0,
    createtime DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS sms_no_report_task (
    id INT AUTO_INCREMENT PRIMARY KEY,
    sp_id INT NULL,
    sign VARCHAR(128) NULL,
    start_time VARCHAR(32) NULL,
    end_time VARCHAR(32) NULL,
    num INT DEFAULT 0,
    status INT DEFAULT 0,
    createtime DATETIME DEFAULT CURRENT_TIMESTAMP
);

-- carrier number-segment regexes (read by MdnRegexUtil from Redis under the same keys, edited by /system/mdnRegex)
INSERT IGNORE INTO sms_system_config (config_key, value) VALUES
    ('unicom_segment_number', '^1(3[0-2]|4[56]|5[56]|6[67]|7[0156]|8[56]|9[6])\\d{8}$'),
    ('mobile_segment_number', '^1(3[4-9]|4[78]|5[0-27-9]|7[28]|8[2-478]|9[578])\\d{8}$'),
    ('telecom_segment_number', '^1(33|49|53|7[0347]|8[019]|9[0139])\\d{8}$');
