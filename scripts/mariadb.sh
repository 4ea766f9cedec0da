#!/usr/bin/env bash
# Installs MariaDB from Debian's packages when missing, configures it (lower_case_table_names=1,
# 127.0.0.1:3306), starts it and creates the database `ims` and its user `ims`.
set -euo pipefail

if ! command -v mariadbd >/dev/null 2>&1; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq
  apt-get install -y -qq mariadb-server >/dev/null
fi

mkdir -p /etc/mysql/mariadb.conf.d
cat > /etc/mysql/mariadb.conf.d/60-ims.cnf <<'CNF'
[mysqld]
bind-address = 127.0.0.1
port = 3306
lower_case_table_names = 1
log_bin_trust_function_creators = 1
CNF

if ! mariadb-admin --protocol=socket ping >/dev/null 2>&1; then
  mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
  if [ ! -d /var/lib/mysql/mysql ]; then
    mariadb-install-db --user=mysql --datadir=/var/lib/mysql >/dev/null
  fi
  (mariadbd-safe --user=mysql >/tmp/mariadb.log 2>&1 &)
  for _ in $(seq 1 60); do
    mariadb-admin --protocol=socket ping >/dev/null 2>&1 && break
    sleep 1
  done
fi

mariadb --protocol=socket -u root <<'SQL'
CREATE DATABASE IF NOT EXISTS ims CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'ims'@'localhost' IDENTIFIED BY 'ims';
CREATE USER IF NOT EXISTS 'ims'@'127.0.0.1' IDENTIFIED BY 'ims';
GRANT ALL PRIVILEGES ON ims.* TO 'ims'@'localhost';
GRANT ALL PRIVILEGES ON ims.* TO 'ims'@'127.0.0.1';
FLUSH PRIVILEGES;
SQL
echo "MariaDB is up on 127.0.0.1:3306, database ims"
