# Stands in for the phone: builds the app, starts the server stand-in, and runs the app under
# Robolectric, reading the user's actions from standard input (type help). Screens' PNGs go to
# $BUILD_DIR/screens. BUILD_DIR (default target) is the Maven build folder.
cd "$(dirname "$0")/../.." || exit 1
BUILD_DIR=${BUILD_DIR:-target}
case $BUILD_DIR in /*) ;; *) BUILD_DIR=$PWD/$BUILD_DIR ;; esac
mvn -q -B -Dstyle.color=never -DskipTests -Dbuild.dir="$BUILD_DIR" test-compile || exit 1
CP=$BUILD_DIR/test-classes:$BUILD_DIR/classes:$(cat "$BUILD_DIR/classpath.txt")

if [ -f "$BUILD_DIR/test-classes/standin/server/FarmServer.class" ]; then
	java -cp "$CP" -Djdk.net.hosts.file=stubs/hosts -Dserver.keystore="$BUILD_DIR/server.jks" \
		-Dserver.data="$BUILD_DIR/server-data.json" standin.server.FarmServer >"$BUILD_DIR/server.log" 2>&1 &
	SERVER=$!
	trap 'kill $SERVER 2>/dev/null' EXIT
	for i in $(seq 50); do (exec 3<>/dev/tcp/127.0.0.1/80) 2>/dev/null && break; sleep 0.2; done
fi

java $JAVA_OPTS -Drobolectric.usePreinstrumentedJars=false -Drobolectric.useRealSpinnerSelection=true -Djdk.net.hosts.file=stubs/hosts \
	-Djavax.net.ssl.trustStore="$BUILD_DIR/server.jks" -Djavax.net.ssl.trustStorePassword=changeit \
	-Dphone.screens="$BUILD_DIR/screens" -cp "$CP" standin.phone.Phone
