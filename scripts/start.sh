#!/usr/bin/env bash
# Starts the services (scripts/services.sh), then the server on port 48080 (runs from target/classes).
set -eu
cd "$(dirname "$0")/.."
bash scripts/services.sh
mvn -B -q spring-boot:run "$@"
