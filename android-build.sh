#!/usr/bin/env bash
# Maven's part of the Android build, run in generate-sources once Maven has fetched the aars:
# unpacks the support libraries' classes into target/classes and androidx.test:monitor's for the
# tests, has Debian's aapt make R and the resource file from src/main/res and the support res, and
# tells Robolectric where they are.
# Usage: android-build.sh <local Maven repository> <support library version>
set -euo pipefail
repo=$1
version=$2
top=$(cd "$(dirname "$0")" && pwd)
target=$top/target
mkdir -p "$target/classes" "$target/monitor" "$target/generated-sources/r" \
    "$target/test-classes/com/android/tools"

for aar in "$repo"/com/android/support/*/"$version"/*-"$version".aar; do
    unzip -qo "$aar" classes.jar -d "$target/aar"
    unzip -qo "$target/aar/classes.jar" -d "$target/classes"
done
for lib in appcompat-v7 recyclerview-v7; do
    unzip -qo "$repo/com/android/support/$lib/$version/$lib-$version.aar" 'res/*' -d "$target/res-$lib"
done
monitor=$(ls "$repo"/androidx/test/monitor/*/monitor-*.aar | sort -V | tail -n 1)
unzip -qo "$monitor" classes.jar -d "$target/monitor"

aapt package -f -m --auto-add-overlay \
    --extra-packages android.support.v7.appcompat:android.support.v7.recyclerview \
    -J "$target/generated-sources/r" -M "$top/src/main/AndroidManifest.xml" \
    -S "$top/src/main/res" -S "$target/res-appcompat-v7/res" -S "$target/res-recyclerview-v7/res" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.ralnolix.dream11prediction
EOF
