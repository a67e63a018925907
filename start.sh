#!/usr/bin/env bash
# Starts the app here: serves the sample feed in stubs/feed on localhost, points feed.url at it,
# launches splash under Robolectric (Start.java), prints what the Home tab shows, then stops the
# server.
set -euo pipefail
cd "$(dirname "$0")"
port=8000
(cd stubs/feed && exec python3 -m http.server "$port" >/dev/null 2>&1) &
server=$!
trap 'kill $server' EXIT
sleep 1
mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false \
    -Dfeed.url="http://localhost:$port/feed.xml"
