#!/bin/sh
# Builds, starts the replacement servers and runs the app under Robolectric from the manifest's
# launcher to the first screen that waits for the user; prints its texts, saves a screenshot.
set -e
cd "$(dirname "$0")"
mvn -B -q test -Dtest=StartApp -Dstart.app=true -Dsurefire.failIfNoSpecifiedTests=false "$@"
cat target/start-screen.txt
