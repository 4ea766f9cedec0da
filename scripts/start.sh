#!/usr/bin/env bash
# Starts the program as a person uses it here: the database, the stand-in servers (in-memory LDAP
# directory, SMTP/IMAP, the HTTP stand-in for the RPA server, SaaS peers, FCM and Google's token
# endpoint; see README) and the program on port 8080 (PORT changes it). Ctrl-C stops both.
set -euo pipefail
cd "$(dirname "$0")/.."
export JAVA_HOME=/usr/lib/jvm/temurin-25-jdk-amd64
export PATH="$JAVA_HOME/bin:$PATH"
bash scripts/mariadb.sh
# the AES key file of stored secrets (setting user.import.aesPath, data/ here), as EncryptionUtil reads it:
# key = the Base64 of a 16-byte AES key; made once, an existing one is kept
[ -f data/AES.properties ] || { mkdir -p data && echo "key=$(head -c 16 /dev/urandom | base64)" > data/AES.properties; }
mvn -B -q -DskipTests test-compile
mvn -B -q dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/classpath.txt
CP="target/test-classes:target/classes:$(cat target/classpath.txt)"
java -cp "$CP" stubs.StandInServers > target/stand-ins.log 2>&1 &
STANDINS=$!
trap 'kill $STANDINS' EXIT
java -cp "$CP" com.mivivik.Application
