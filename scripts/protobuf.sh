#!/usr/bin/env bash
# Build step (called by the pom): generates the lite message classes from src/main/proto with
# protoc and puts protobuf-javalite's sources beside them, relocated from com.google.protobuf to
# us.google.protobuf, the package that the code imports.
# Usage: protobuf.sh TOOLS_DIR BUILD_DIR
set -euo pipefail
tools=$1
out=$2/generated-sources/protobuf
rm -rf "$out" && mkdir -p "$out"
chmod +x "$tools/protoc"
(cd "$out" && unzip -q -o "$tools/protobuf-javalite-sources.jar" 'com/google/protobuf/*.java')
protos=$(find src/main/proto -name '*.proto' 2>/dev/null || true)
if [ -n "$protos" ]; then
    "$tools/protoc" -Isrc/main/proto --java_out=lite:"$out" $protos
fi
mkdir -p "$out/us/google"
mv "$out/com/google/protobuf" "$out/us/google/protobuf"
find "$out" -name '*.java' -exec sed -i 's/com\.google\.protobuf/us.google.protobuf/g' {} +
