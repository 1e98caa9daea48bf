-- Account tables: accounts (sp), their users, api settings, charging, channel routing, companies, system settings, options, sign-number filings.

-- Accounts (customers). dept_id feeds the dept data-permission rule.
CREATE TABLE IF NOT EXISTS sms_sp_info (
  id INT NOT NULL AUTO_INCREMENT,
  `sp_name` VARCHAR(128) NULL,
  `status` INT NOT NULL DEFAULT 1,
  `ip` TEXT NULL,
  `createtime` DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  `droptime` DATETIME NULL,
  `mobile_prefix` VARCHAR(128) NULL,
  `mobile_suffix` VARCHAR(128) NULL,
  `unicom_prefix` VARCHAR(128) NULL,
  `unicom_suffix` VARCHAR(128) NULL,
  `telecom_prefix` VARCHAR(128) NULL,
  `telecom_suffix` VARCHAR(128) NULL,
  `mobile_num` VARCHAR(128) NULL,
  `unicom_num` VARCHAR(128) NULL,
  `telecom_num` VARCHAR(128) NULL,
  `mms_mobile_prefix` VARCHAR(128) NULL,
  `mms_mobile_suffix` VARCHAR(128) NULL,
  `mms_unicom_prefix` VARCHAR(128) NULL,
  `mms_unicom_suffix` VARCHAR(128) NULL,
  `mms_telecom_prefix` VARCHAR(128) NULL,
  `mms_telecom_suffix` VARCHAR(128) NULL,
  `mms_mobile_num` VARCHAR(128) NULL,
  `mms_unicom_num` VARCHAR(128) NULL,
  `mms_telecom_num` VARCHAR(128) NULL,
  `is_lock` INT NOT NULL DEFAULT 0,
  `signature` VARCHAR(128) NULL,
  `fee_type` INT NULL,
  `is_audit_word` INT NULL,
  `groupid` INT NULL,
  `adress` VARCHAR(128) NULL,
  `qq` VARCHAR(128) NULL,
  `email` VARCHAR(128) NULL,
  `contact_name` VARCHAR(128) NULL,
  `contact_mdn` VARCHAR(128) NULL,
  `sp_saler` VARCHAR(128) NULL,
  `sp_saler_mdn` VARCHAR(128) NULL,
  `sp_desc` TEXT NULL,
  `sp_type` INT NULL,
  `is_need_signture` INT NULL,
  `check_signture_bank` INT NULL,
  `report_url` VARCHAR(128) NULL,
  `reply_url` VARCHAR(128) NULL,
  `sp_channelconfig` INT NULL DEFAULT 0,
  `sp_mms_channelconfig` INT NULL,
  `platform` INT NULL,
  `portal_sp_code` VARCHAR(128) NULL,
  `portal_sp_username` VARCHAR(128) NULL,
  `portal_sp_password` VARCHAR(128) NULL,
  `portal_spid` VARCHAR(128) NULL,
  `unsubscribe_sms` VARCHAR(128) NULL,
  `is_api` INT NULL,
  `return_fee_type` INT NULL,
  `is_audit_black` INT NULL,
  `template_word_policy` INT NULL,
  `is_api_billing` INT NULL,
  `grade` VARCHAR(128) NULL,
  `sensitive_word_type` VARCHAR(128) NULL,
  `verification_code_free_review` INT NULL,
  `send_priority` INT NULL DEFAULT 0,
  `is_send_priority` INT NULL,
  `is_web` INT NULL,
  `international_suffix` VARCHAR(128) NULL,
  `international_num` VARCHAR(128) NULL,
  `international_prefix` VARCHAR(128) NULL,
  `business_license` VARCHAR(128) NULL,
  `identity_front` VARCHAR(128) NULL,
  `identity_side` VARCHAR(128) NULL,
  `url_detect` INT NULL,
  `is_open_province` INT NULL,
  `is_contract` INT NULL,
  `fail_retrun` INT NULL,
  `sa_id` INT NULL,
  `product_id` INT NULL,
  `is_open_province_group` INT NULL,
  `pro_group_id` INT NULL,
  `unsend_province` TEXT NULL,
  `is_open_channel_limit` VARCHAR(128) NULL,
  `vcode_black_flag` VARCHAR(128) NULL,
  `commission_price` INT NULL,
  `web_send_flag` INT NULL,
  `noprofit` INT NULL,
  `beauty_phone_flag` INT NULL,
  `system_limit_flag` INT NULL,
  `is_open_transfer` INT NULL,
  `web_export_flag` INT NULL,
  `inter_sms_flag` INT NULL,
  `inter_price_group` VARCHAR(128) NULL,
  `inter_price_rate` DECIMAL(16,4) NULL,
  `web_show_status_flag` INT NULL,
  `back_sign_flag` VARCHAR(128) NULL,
  `multi_sign_flag` VARCHAR(128) NULL,
  `unsend_city` TEXT NULL,
  `provinceNetPrice` VARCHAR(128) NULL,
  `detachment` INT NULL,
  `keyword_group_id` VARCHAR(128) NULL,
  `phone_bypass_flag` INT NULL,
  `enableClientSms` INT NULL,
  `clientMenu` TEXT NULL,
  `randomCallMdnSuffix` INT NULL,
  `is_batch_black` INT NULL,
  `is_batch_mms` INT NULL,
  `client_status_col` VARCHAR(128) NULL,
  `client_send_col` VARCHAR(128) NULL,
  `client_send_condition` VARCHAR(128) NULL,
  `arab_send` INT NULL,
  `star_level` INT NULL,
  `eid` VARCHAR(128) NULL,
  `province` TEXT NULL,
  `send_city` TEXT NULL,
  `rc_mode` INT NULL,
  `customer` VARCHAR(128) NULL,
  `sub_account_billing_mode` VARCHAR(8) NULL DEFAULT '0',
  `long_sms_show_first` INT NULL,
  `pro_group_price_id` INT NULL,
  `countryGroupId` INT NULL,
  `is_open_country` INT NULL,
  `no_sp_black` INT NULL,
  `sign_gid` VARCHAR(128) NULL,
  `intercept_timing` INT NULL,
  `rounting_number_flag` INT NULL,
  `billing_type` INT NULL,
  `special_character` INT NULL,
  `iptype` VARCHAR(128) NULL,
  `enable_shunt` INT NULL,
  `enable_resend` INT NULL,
  `null_check_supplier` VARCHAR(128) NULL,
  `signtureBeginTime` VARCHAR(128) NULL,
  `signtureEndTime` VARCHAR(128) NULL,
  `after_sp_extend` INT NULL,
  `url_content_intercept` INT NULL,
  `number_transfer_supplier` VARCHAR(128) NULL,
  `check_null_sign` VARCHAR(128) NULL,
  `is_open_mms_province` INT NULL,
  `is_open_mms_province_group` INT NULL,
  `mms_pro_group_id` INT NULL,
  `mms_phone_bypass_flag` INT NULL,
  `lock_status` INT NULL,
  `disable_login` VARCHAR(128) NULL,
  `no_match_template_audit` INT NULL,
  `client_other_area_valid` INT NULL,
  `sign_content_valid` INT NULL,
  `provision_price` VARCHAR(128) NULL,
  `transfer_interface` VARCHAR(128) NULL,
  `channel_callmdn` INT NULL,
  `update_time` DATETIME NULL,
  `blackapi_before` INT NULL,
  `disable_with_number` INT NULL,
  `disable_number_rule` TEXT NULL,
  `disableWithNumberTime` VARCHAR(128) NULL,
  `mms_template_auto_audit` INT NULL,
  `auto_extract_sign` INT NULL,
  `auto_generate_mmsChannel_template` VARCHAR(128) NULL,
  `subacct_black_flag` INT NULL,
  `domainLimit` INT NULL,
  `sign_limit_rule` INT NULL,
  `sign_template_limit` INT NULL,
  `aim_over_70_limit` INT NULL,
  `aim_is_match` INT NULL,
  `api_aim_is_match` INT NULL,
  `distinguish_fullwidth` INT NULL,
  `allow_temp_strategy` INT NULL,
  `phone_safe_strategy` INT NULL,
  `unknown_billing` INT NULL,
  `transfer_local` INT NULL,
  `template_no_match` INT NULL,
  `currency` VARCHAR(128) NULL,
  `sp_scope` VARCHAR(128) NULL,
  `sp_mms_otype` VARCHAR(128) NULL,
  `dept_id` BIGINT NULL,
  PRIMARY KEY (id),
  KEY idx_sms_sp_info_dept (dept_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Users of an account; role_id 0 is the main account.
CREATE TABLE IF NOT EXISTS sms_sp_user_info (
  id INT NOT NULL AUTO_INCREMENT,
  `sp_id` INT NULL,
  `role_id` INT NOT NULL DEFAULT 0,
  `audit_id` INT NULL,
  `audit_overtime` INT NULL,
  `audit_overtime_status` INT NULL,
  `username` VARCHAR(255) NULL,
  `password` VARCHAR(255) NULL,
  `status` INT NOT NULL DEFAULT 1,
  `createtime` DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  `droptime` DATETIME NULL,
  `error_count` INT NULL,
  `day_limit_num` INT NULL,
  `month_limit_num` INT NULL,
  `day_limit_num_mms` INT NULL,
  `month_limit_num_mms` INT NULL,
  `name` VARCHAR(255) NULL,
  `mdn` VARCHAR(255) NULL,
  `last_login_time` VARCHAR(255) NULL,
  `last_login_ip` VARCHAR(255) NULL,
  `pawd` VARCHAR(255) NULL,
  `web_password` VARCHAR(255) NULL,
  `web_pawd` VARCHAR(255) NULL,
  `sms_money` BIGINT NOT NULL DEFAULT 0,
  `mms_money` INT NOT NULL DEFAULT 0,
  `inter_money` VARCHAR(32) NOT NULL DEFAULT '0',
  `login_area_record` TEXT NULL,
  `sub_account_billing_mode` INT NULL,
  PRIMARY KEY (id),
  KEY idx_sms_sp_user_info_sp (sp_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- API settings of an account (one row per sp_id).
CREATE TABLE IF NOT EXISTS sms_api_setting (
  id INT NOT NULL AUTO_INCREMENT,
  `sp_id` INT NOT NULL,
  `sp_audit_type` INT NULL DEFAULT 0,
  `samemdnmaxnum` VARCHAR(255) NULL,
  `minsendtotal` INT NULL,
  `return_type` INT NULL,
  `no_limit_mdn` VARCHAR(255) NULL,
  `sp_audit_number` INT NULL,
  `saleprice` DOUBLE NULL DEFAULT 0,
  `isreportnow` INT NULL,
  `isvalidbome` INT NULL,
  `samecontentmaxnum` VARCHAR(255) NULL,
  `content_type` INT NULL,
  `is_flowcode` INT NULL,
  `begin_send_time` VARCHAR(255) NULL,
  `end_send_time` VARCHAR(255) NULL,
  `send_type` VARCHAR(255) NULL,
  `plan_send_time` VARCHAR(255) NULL,
  `report_url` VARCHAR(255) NULL,
  `reply_url` VARCHAR(255) NULL,
  `push_flag` INT NULL,
  `samemdn_nday` INT NULL,
  `samemdn_oneday` INT NULL,
  `samemdn_threeday` INT NULL,
  `samemdn_oneminute` INT NULL,
  `samemdn_onehour` INT NULL,
  `limit_days` INT NULL,
  `share_limit_sp` VARCHAR(255) NULL,
  `push_buyun` INT NULL,
  `push_receiver` VARCHAR(255) NULL,
  `push_pswd` VARCHAR(255) NULL,
  `batch_api_sms` VARCHAR(255) NULL,
  `fixed_length` VARCHAR(255) NULL,
  `zt_ms` VARCHAR(255) NULL,
  `send_province` VARCHAR(255) NULL,
  `samemsg_nminute` INT NULL,
  `samemsg_nnum` INT NULL,
  `loopsms_sec` VARCHAR(255) NULL,
  `loopsms_num` VARCHAR(255) NULL,
  `loopsms_strategy` VARCHAR(255) NULL,
  `push_limit` INT NULL,
  `day_limit` INT NULL,
  `success_limit` INT NULL,
  `billing_mode` INT NOT NULL DEFAULT 0,
  `speed_control` INT NULL,
  `allow_over_speed` INT NULL,
  `over_speed_times` INT NULL,
  `over_speed_strategy` INT NULL,
  `http_max_speed` INT NULL,
  `month_limit` INT NULL,
  `otype_limit` VARCHAR(255) NULL,
  `same_content_effect_time` VARCHAR(255) NULL,
  `begin_send_time_one` VARCHAR(255) NULL,
  `end_send_time_one` VARCHAR(255) NULL,
  `content_length_limit` INT NULL,
  `yuexin_push` VARCHAR(255) NULL,
  `mms_sign_report_push` VARCHAR(255) NULL,
  `mms_reply_url` VARCHAR(255) NULL,
  `push_format` VARCHAR(64) NULL,
  PRIMARY KEY (id),
  UNIQUE KEY uk_sms_api_setting_sp (sp_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- CMPP connection of an account.
CREATE TABLE IF NOT EXISTS sms_api_socket_sp (
  `clientid` VARCHAR(32) NOT NULL,
  `user_id` INT NULL,
  `reporttype` INT NULL,
  `spid` INT NULL,
  `password` VARCHAR(255) NULL,
  `callmdn` VARCHAR(255) NULL,
  `max_connect` INT NULL,
  `max_speed` INT NULL,
  PRIMARY KEY (clientid),
  KEY idx_sms_api_socket_sp_spid (spid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Message quota of an account.
CREATE TABLE IF NOT EXISTS sms_sp_charge (
  id INT NOT NULL AUTO_INCREMENT,
  `sp_id` INT NOT NULL,
  `use_num` BIGINT NOT NULL DEFAULT 0,
  `max_num` BIGINT NOT NULL DEFAULT 0,
  `leftover_num` BIGINT NOT NULL DEFAULT 0,
  `effect_month` VARCHAR(255) NULL,
  PRIMARY KEY (id),
  UNIQUE KEY uk_sms_sp_charge_sp (sp_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Top-ups and deductions of account quota.
CREATE TABLE IF NOT EXISTS sms_charge_record (
  id INT NOT NULL AUTO_INCREMENT,
  `charge_time` DATETIME NULL,
  `sp_id` INT NULL,
  `chargenum` BIGINT NULL,
  `chargeopeartor` VARCHAR(255) NULL,
  `productid` INT NULL,
  `amount` DOUBLE NULL,
  `price` DECIMAL(16,5) NULL,
  `descption` VARCHAR(1024) NULL,
  `type` INT NULL,
  `create_time` DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  `chargeafternum` BIGINT NULL,
  `balance` BIGINT NULL,
  `chargeaftermoney` DECIMAL(16,4) NULL,
  `charge_mode` INT NULL,
  `pay_type` INT NULL,
  `pay_time` VARCHAR(255) NULL,
  PRIMARY KEY (id),
  KEY idx_sms_charge_record_sp (sp_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Account channel routing: carriers "channelId,prefix,suffix", groups "groupId,suffix", type = use groups.
CREATE TABLE IF NOT EXISTS sms_sp_channel_config (
  id INT NOT NULL AUTO_INCREMENT,
  `network` VARCHAR(255) NULL,
  `type` VARCHAR(255) NULL,
  `mobile` VARCHAR(255) NULL,
  `unicom` VARCHAR(255) NULL,
  `telecom` VARCHAR(255) NULL,
  `sp_id` VARCHAR(255) NULL,
  `mobile_group` VARCHAR(255) NULL,
  `unicom_group` VARCHAR(255) NULL,
  `telecom_group` VARCHAR(255) NULL,
  `internation` VARCHAR(255) NULL,
  PRIMARY KEY (id),
  KEY idx_sms_sp_channel_config_sp (sp_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Per-carrier channel of an account (opertor_type 1 unicom, 2 mobile, 3 telecom, 4 international).
CREATE TABLE IF NOT EXISTS sms_channel_config (
  id INT NOT NULL AUTO_INCREMENT,
  `opertor_type` INT NULL,
  `channelid` INT NULL,
  `sp_id` INT NULL,
  `createtime` DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id),
  KEY idx_sms_channel_config_sp (sp_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Companies (enterprises) that accounts belong to (sms_sp_info.eid).
CREATE TABLE IF NOT EXISTS sms_enterprise (
  id INT NOT NULL AUTO_INCREMENT,
  `full_name` VARCHAR(512) NULL,
  `short_name` VARCHAR(512) NULL,
  `sms_monthly_consume_number` INT NULL,
  `sms_monthly_plan_number` INT NULL,
  `create_time` DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  `state` INT NOT NULL DEFAULT 1,
  `business_license` VARCHAR(512) NULL,
  `identity_front` VARCHAR(512) NULL,
  `identity_side` VARCHAR(512) NULL,
  `invoice_header` VARCHAR(512) NULL,
  `invoice_type` INT NULL,
  `invoice_code` VARCHAR(512) NULL,
  `bank_name` VARCHAR(512) NULL,
  `bank_num` VARCHAR(512) NULL,
  `register_site` VARCHAR(512) NULL,
  `register_tel` VARCHAR(512) NULL,
  `receiver` VARCHAR(512) NULL,
  `receiver_tel` VARCHAR(512) NULL,
  `receiver_address` VARCHAR(512) NULL,
  `company_user` VARCHAR(512) NULL,
  `company_user_phone` VARCHAR(512) NULL,
  `is_sign` INT NULL,
  `contract_end_time` VARCHAR(512) NULL,
  `contract_file` VARCHAR(512) NULL,
  `customer` VARCHAR(512) NULL,
  `company_id_card` VARCHAR(512) NULL,
  `alarm_email` VARCHAR(512) NULL,
  `alarm_mdn` VARCHAR(512) NULL,
  `alarm_group_id` INT NULL,
  `company_user2` VARCHAR(512) NULL,
  `company_user_phone2` VARCHAR(512) NULL,
  `company_id_card2` VARCHAR(512) NULL,
  `service_type` VARCHAR(512) NULL,
  `sp_ip` VARCHAR(512) NULL,
  `sp_sign` VARCHAR(512) NULL,
  `sp_certification` VARCHAR(512) NULL,
  `sp_sign_picture` VARCHAR(512) NULL,
  `sp_ip_picture` VARCHAR(512) NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Business types of accounts (/sp/business/list, /company/createBusiness).
CREATE TABLE IF NOT EXISTS sms_service_type (
  id INT NOT NULL AUTO_INCREMENT,
  service_type VARCHAR(128) NOT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- System settings (config_key -> value): clientMenu, audit_price, sms-admin, cooperate_company, doc_ip, ip, cmpp_ip, cmpp_port, segment_number_*.
CREATE TABLE IF NOT EXISTS sms_system_config (
  id INT NOT NULL AUTO_INCREMENT,
  config_key VARCHAR(128) NOT NULL,
  value TEXT NULL,
  PRIMARY KEY (id),
  UNIQUE KEY uk_sms_system_config_key (config_key)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Price changes of an account (status 0 timed/pending, 1 in force, 2 awaiting audit, 3 rejected, 4 cancelled); otype 0/NULL all carriers, 1 unicom, 2 mobile, 3 telecom. Prices in 1/10000 yuan.
CREATE TABLE IF NOT EXISTS sms_sp_price_history (
  id INT NOT NULL AUTO_INCREMENT,
  sp_id INT NOT NULL,
  sp_price DOUBLE NULL,
  old_price DOUBLE NULL,
  otype INT NULL,
  province VARCHAR(1024) NULL,
  effect_time DATETIME NULL,
  status INT NOT NULL DEFAULT 1,
  `user` VARCHAR(64) NULL,
  audit_user VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id),
  KEY idx_sms_sp_price_history_sp (sp_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Per-carrier price of an account (present only when the account is priced per carrier), 1/10000 yuan.
CREATE TABLE IF NOT EXISTS sms_sp_otype_price (
  sp_id INT NOT NULL,
  unicom_price DOUBLE NULL,
  mobile_price DOUBLE NULL,
  telecom_price DOUBLE NULL,
  PRIMARY KEY (sp_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Number-beautify rule chosen for an account.
CREATE TABLE IF NOT EXISTS sms_sp_beauty (
  sp_id INT NOT NULL,
  sp_beauty VARCHAR(255) NULL,
  PRIMARY KEY (sp_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Number-beautify rules (options of the account form).
CREATE TABLE IF NOT EXISTS sms_beauty_phone (
  id INT NOT NULL AUTO_INCREMENT,
  name VARCHAR(128) NOT NULL,
  regex VARCHAR(512) NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- IP types (options of the account form).
CREATE TABLE IF NOT EXISTS sms_ip_type (
  id INT NOT NULL AUTO_INCREMENT,
  name VARCHAR(128) NOT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Province-network price groups and international price groups (options of the account form).
CREATE TABLE IF NOT EXISTS sms_province_price_group (
  id INT NOT NULL AUTO_INCREMENT,
  name VARCHAR(128) NOT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sms_inter_price_group (
  id INT NOT NULL AUTO_INCREMENT,
  name VARCHAR(128) NOT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- International dialling codes (00xx) used to tell international numbers apart.
CREATE TABLE IF NOT EXISTS sms_international_code (
  id INT NOT NULL AUTO_INCREMENT,
  inter_code VARCHAR(16) NOT NULL,
  chinese VARCHAR(64) NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Suppliers for empty-number checks (otype: carrier it serves, NULL = all) and number-portability routing.
CREATE TABLE IF NOT EXISTS sms_null_check_supplier (
  id INT NOT NULL AUTO_INCREMENT,
  name VARCHAR(128) NOT NULL,
  code VARCHAR(64) NOT NULL,
  otype INT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sms_phone_route_supplier (
  id INT NOT NULL AUTO_INCREMENT,
  name VARCHAR(128) NOT NULL,
  code VARCHAR(64) NOT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Sign / number filings (码号报备).
CREATE TABLE IF NOT EXISTS sms_sign_number_report (
  id INT NOT NULL AUTO_INCREMENT,
  sign VARCHAR(128) NOT NULL,
  app_name VARCHAR(128) NULL,
  port_sp_name VARCHAR(255) NULL,
  port_sp_code VARCHAR(64) NULL,
  legal_person VARCHAR(64) NULL,
  card_type VARCHAR(32) NULL,
  card VARCHAR(64) NULL,
  handledby VARCHAR(64) NULL,
  handledby_card VARCHAR(64) NULL,
  handledby_card_type VARCHAR(32) NULL,
  owner_channel INT NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id),
  UNIQUE KEY uk_sms_sign_number_report_sign (sign)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Routing (shunt) strategy groups, columns of SmsKeywordGroupTable; sms_sp_info.keyword_group_id picks one.
CREATE TABLE IF NOT EXISTS sms_keyword_group (
  id INT NOT NULL AUTO_INCREMENT,
  group_name VARCHAR(128) NOT NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  unicom_channel VARCHAR(64) NULL,
  mobile_channel VARCHAR(64) NULL,
  telecom_channel VARCHAR(64) NULL,
  mobile_suffix VARCHAR(32) NULL,
  unicom_suffix VARCHAR(32) NULL,
  telecom_suffix VARCHAR(32) NULL,
  suffix_type INT NULL,
  province_group_id VARCHAR(64) NULL,
  state INT NOT NULL DEFAULT 1,
  type INT NULL,
  length INT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
