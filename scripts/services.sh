#!/usr/bin/env bash
# Starts what the server needs on this machine: MariaDB (database sms_admin, user sms/sms), Redis, and the
# stand-ins in stubs/services (MongoDB wire protocol in memory, the platform's HTTP services).
# Installs MariaDB and Redis from Debian's packages where missing. Safe to run again.
set -eu
cd "$(dirname "$0")/.."

need=""
command -v mariadbd >/dev/null 2>&1 || need="$need mariadb-server"
command -v redis-server >/dev/null 2>&1 || need="$need redis-server"
if [ -n "$need" ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq $need >/dev/null
fi

# MariaDB with the binary log on (the dashboard reads SHOW BINARY LOGS)
if [ ! -f /etc/mysql/mariadb.conf.d/99-sms-admin.cnf ]; then
  printf '[mysqld]\nlog_bin=mysql-bin\nserver_id=1\ncharacter-set-server=utf8mb4\ncollation-server=utf8mb4_general_ci\n' \
    > /etc/mysql/mariadb.conf.d/99-sms-admin.cnf
fi
if ! mysqladmin ping >/dev/null 2>&1; then
  mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
  [ -d /var/lib/mysql/mysql ] || mariadb-install-db --user=mysql >/dev/null
  (mysqld_safe >/tmp/mariadb.log 2>&1 &)
  for i in $(seq 1 60); do mysqladmin ping >/dev/null 2>&1 && break; sleep 1; done
fi
mysql -uroot <<'SQL'
CREATE DATABASE IF NOT EXISTS sms_admin DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'sms'@'localhost' IDENTIFIED BY 'sms';
CREATE USER IF NOT EXISTS 'sms'@'127.0.0.1' IDENTIFIED BY 'sms';
GRANT ALL ON sms_admin.* TO 'sms'@'localhost';
GRANT ALL ON sms_admin.* TO 'sms'@'127.0.0.1';
GRANT BINLOG MONITOR, PROCESS ON *.* TO 'sms'@'localhost';
GRANT BINLOG MONITOR, PROCESS ON *.* TO 'sms'@'127.0.0.1';
SQL

# Redis
if ! redis-cli -p 6379 ping >/dev/null 2>&1; then
  redis-server --port 6379 --bind 127.0.0.1 --daemonize yes --save '' --logfile /tmp/redis.log
  for i in $(seq 1 30); do redis-cli -p 6379 ping >/dev/null 2>&1 && break; sleep 1; done
fi

# writable folders named in systemConstant.properties
mkdir -p /tmp/sms-admin/{conf,resource,excel,sendobject,fail,spImage/upload,upload/IbssImport,async_import_sign,mdn_region}

# MongoDB and platform HTTP stand-ins
bash stubs/services/start.sh
