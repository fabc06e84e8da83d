# Stand-in for an application server profile: what serverStatus.sh, startServer.sh and
# stopServer.sh share. A server of the profile runs while logs/<server>/<server>.pid exists;
# its servers and administrator are listed in properties/admin.properties.
# Arguments: <server> [-username <user>] [-password <password>]
PROFILE=$(cd "$(dirname "$0")/.." && pwd)
SERVER=$1
[ $# -gt 0 ] && shift
USER_ARG=
PASS_ARG=
while [ $# -gt 0 ]; do
    case "$1" in
        -username) USER_ARG=$2; shift 2 ;;
        -password) PASS_ARG=$2; shift 2 ;;
        *) shift ;;
    esac
done
PIDFILE="$PROFILE/logs/$SERVER/$SERVER.pid"

prop() {
    sed -n "s/^$1=//p" "$PROFILE/properties/admin.properties" | head -n 1
}

known_server() {
    for s in $(prop servers | tr ',' ' '); do
        [ "$s" = "$SERVER" ] && return 0
    done
    echo "ADMU0111E: Program exiting with error: server \"$SERVER\" does not exist in profile $PROFILE"
    exit 1
}

running() {
    [ -f "$PIDFILE" ]
}

authorized() {
    [ "$USER_ARG" = "$(prop user)" ] && [ "$PASS_ARG" = "$(prop password)" ]
}
