#!/usr/bin/env bash
# Copies the app's sources into target/src, less the files that are not yet in the build (not-yet-in-build.txt),
# then has aapt make R.java (the app's, and from it the libraries') and the resource APK that Robolectric loads.
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd)
root=$(dirname "$app")
target=$app/target
aars=$root/libs/target/aars
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$target/src" "$target/generated-sources/r" "$target/aar-res"
mkdir -p "$target/src" "$target/generated-sources/r/app" "$target/generated-sources/r/libs" "$target/aar-res" \
    "$target/test-classes/com/android/tools"
cp -r "$root/src/main/java/." "$target/src/"
{ grep -v '^\s*\(#\|$\)' "$app/not-yet-in-build.txt" || true; } | while read -r path; do
    rm -rf "${target:?}/src/$path"
done

# Library resources, less the folders qualified above API 29, which aapt's framework does not know.
res_args=(-S "$root/src/main/res")
for dir in "$aars"/*/; do
    name=$(basename "$dir")
    [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] || continue
    mkdir -p "$target/aar-res/$name"
    for sub in "$dir"/res/*/; do
        case $(basename "$sub") in
            *-v3[0-9]|*-v3[0-9]-*) ;;
            *) cp -r "$sub" "$target/aar-res/$name/" ;;
        esac
    done
    res_args+=(-S "$target/aar-res/$name")
done
python3 "$app/fixres.py" "$target/aar-res" "$framework"

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" -I "$framework" \
    -J "$target/generated-sources/r/app" -F "$target/resources.ap_"
python3 "$app/rclasses.py" "$target/generated-sources/r/app/com/solvodex/client/R.java" "$aars" "$target/generated-sources/r/libs"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.solvodex.client
PROPS
