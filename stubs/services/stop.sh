#!/usr/bin/env bash
# Stand-in launcher: stops the MongoDB and platform HTTP stand-ins that start.sh started (by their pid files).
for name in mongo platform; do
    pidfile="/tmp/sms-standins-$name.pid"
    if [ -f "$pidfile" ]; then
        kill "$(cat "$pidfile")" 2>/dev/null && echo "$name stand-in stopped"
        rm -f "$pidfile"
    fi
done
exit 0
