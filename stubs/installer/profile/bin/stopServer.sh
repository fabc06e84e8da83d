#!/bin/sh
# Stand-in for the application server's stopServer script (see profile.sh).
. "$(dirname "$0")/profile.sh"
known_server
if ! running; then
    echo "ADMU0509I: The Application Server \"$SERVER\" cannot be reached. It appears to be stopped."
    exit 0
fi
if ! authorized; then
    echo "ADMN0022E: Access is denied for the stop operation on the server \"$SERVER\": the user ID or password is not valid."
    exit 1
fi
rm -f "$PIDFILE"
echo "ADMU4000I: Server $SERVER stop completed."
