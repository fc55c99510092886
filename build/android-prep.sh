#!/usr/bin/env bash
# Build step that Gradle's Android plugin would do: puts every AAR's classes on the class paths
# (target/classes), makes R with aapt from the app's and the AARs' res/, packs resources and assets
# into target/resources.ap_ and tells Robolectric where that apk and the manifest are.
set -euo pipefail
base=$1; out=$2
framework=/usr/share/android-framework-res/framework-res.apk
manifest=$base/src/main/AndroidManifest.xml
gen=$out/generated-sources/r
apk=$out/resources.ap_
mkdir -p "$out/aars" "$out/classes" "$gen" "$out/test-classes/com/android/tools"
for aar in "$out"/aar-files/*.aar; do
  name=$(basename "$aar" .aar); dir=$out/aars/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"; fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qq -n "$jar" -d "$out/classes"; fi
  done
done
# the app's res/ first (it wins), then each AAR's; R for every library that has an R.txt
args=(package -f -m --auto-add-overlay -M "$manifest" -I "$framework" -J "$gen" -F "$apk" -S "$base/src/main/res")
pkgs=()
for dir in "$out"/aars/*/; do
  if [ -d "$dir/res" ]; then args+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)"); fi
done
if [ -d "$base/src/main/assets" ]; then args+=(-A "$base/src/main/assets"); fi
if [ ${#pkgs[@]} -gt 0 ]; then args+=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)"); fi
aapt "${args[@]}"
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n1)
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$apk
android_custom_package=$app_pkg
PROPS
