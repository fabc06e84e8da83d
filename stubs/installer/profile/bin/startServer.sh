#!/bin/sh
# Stand-in for the application server's startServer script (see profile.sh).
. "$(dirname "$0")/profile.sh"
known_server
if running; then
    echo "ADMU3027E: An instance of the server may already be running: $SERVER"
    exit 1
fi
mkdir -p "$(dirname "$PIDFILE")"
echo $$ > "$PIDFILE"
echo "ADMU3000I: Server $SERVER open for e-business; process id is $$"
