#!/usr/bin/env bash
# Builds the server and runs its tests against the services that scripts/services.sh starts.
set -eu
cd "$(dirname "$0")/.."
bash scripts/services.sh
mvn -B test "$@"
