#!/bin/sh
# Stand-in for the application server's serverStatus script (see profile.sh).
. "$(dirname "$0")/profile.sh"
known_server
if ! running; then
    echo "ADMU0509I: The Application Server \"$SERVER\" cannot be reached. It appears to be stopped."
    exit 0
fi
if ! authorized; then
    echo "ADMN0022E: Access is denied for the getState operation on the server \"$SERVER\": the user ID or password is not valid."
    exit 1
fi
echo "ADMU0508I: The Application Server \"$SERVER\" is STARTED"
