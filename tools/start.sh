#!/bin/bash
# The start command: builds the app, starts the stand-in server (stubs/server) unless one is already
# listening on 127.0.0.1:8091, and runs the app on the TV stand-in (stubs/host) under Robolectric.
# Remote-control keys come from standard input, one a line: up, down, left, right, enter, back, wait N, quit.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile </dev/null >&2
mvn -B -q -pl app dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/classpath.txt </dev/null >&2
CP=app/target/test-classes:app/target/classes:$(cat app/target/classpath.txt)
if ! (exec 3<>/dev/tcp/127.0.0.1/8091) 2>/dev/null; then
  java -cp "$CP" standin.StandInServer 8091 </dev/null &
  SERVER=$!
  trap 'kill $SERVER' EXIT
  for _ in $(seq 50); do (exec 3<>/dev/tcp/127.0.0.1/8091) 2>/dev/null && break; sleep 0.2; done
fi
java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED -cp "$CP" host.TvHost
