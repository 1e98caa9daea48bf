#!/usr/bin/env bash
# Stand-in launcher: starts the MongoDB stand-in (in-memory wire protocol server) and the platform HTTP stand-in
# (fee, audit reserve, SMS send API, gateway config push) that the SMS admin server talks to. Does nothing for a
# port that already answers. Ports: MONGO_PORT (27017), PLATFORM_PORT (18080), PA_PORT (6002).
# Logs and pids: /tmp/sms-standins-{mongo,platform}.{log,pid}.
set -euo pipefail
DIR="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
JAR="$DIR/target/sms-standins.jar"
MONGO_PORT="${MONGO_PORT:-27017}"
PLATFORM_PORT="${PLATFORM_PORT:-18080}"
PA_PORT="${PA_PORT:-6002}"

answers() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }

if [ ! -f "$JAR" ] || [ -n "$(find "$DIR/pom.xml" "$DIR/src" -newer "$JAR" -type f | head -1)" ]; then
    mvn -B -q -Dstyle.color=never -f "$DIR/pom.xml" package
fi

launch() { # name, main class, ports to wait for...
    local name=$1 main=$2; shift 2
    if answers "$1"; then
        echo "$name stand-in: port $1 already answers"
        return
    fi
    nohup java -cp "$JAR" "$main" "$@" > "/tmp/sms-standins-$name.log" 2>&1 &
    echo $! > "/tmp/sms-standins-$name.pid"
    for _ in $(seq 1 100); do
        if answers "$1"; then
            echo "$name stand-in started on port(s) $* (pid $(cat "/tmp/sms-standins-$name.pid"))"
            return
        fi
        sleep 0.2
    done
    echo "$name stand-in did not answer on port $1, see /tmp/sms-standins-$name.log" >&2
    exit 1
}

launch mongo standin.MongoStandIn "$MONGO_PORT"
launch platform standin.PlatformStandIn "$PLATFORM_PORT" "$PA_PORT"
