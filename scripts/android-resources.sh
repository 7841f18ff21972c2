#!/usr/bin/env bash
# Build step (called by the pom): unpacks the AndroidX AARs and puts them to use. Their classes go into
# target/classes (androidx.test:monitor's into target/test-classes), and one aapt run over
# src/main/res and every AAR's res writes R for the app and for each library, and the resource
# table that Robolectric loads (named in com/android/tools/test_config.properties).
# Usage: android-resources.sh AAR_DIR BUILD_DIR
set -euo pipefail
aars=$1
build=$2
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$build/classes" "$build/test-classes/com/android/tools" "$build/generated-sources/r"
args=() packages=()
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -q -o "$aar" -d "$dir"
    if [ "$(basename "$dir")" = test-monitor ]; then
        unzip -q -o "$dir/classes.jar" -d "$build/test-classes" -x 'META-INF/*'
        continue
    fi
    unzip -q -o "$dir/classes.jar" -d "$build/classes" -x 'META-INF/MANIFEST.MF'
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    if [ -d "$dir/res" ]; then
        # Debian's aapt (API 29) reads these library resources once three newer forms are rewritten.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' \
            -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
            -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
            -e '/<attr name="android:lStar"\s*\/>/d' {} +
        args+=(-S "$dir/res")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
    -I "$framework" -J "$build/generated-sources/r" --extra-packages "$extra" -F "$build/resources.ap_"
cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$build/resources.ap_
android_custom_package=us.zoom.videomeetings
PROPS
