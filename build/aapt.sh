#!/usr/bin/env bash
# Unzips each AAR that Maven copied to target/aars, puts its classes into target/classes (on every class path),
# then runs Debian's aapt (v1) over the app's resources and the AARs': writes R.java for the app package and each
# library package, the resources apk, and the test_config.properties Robolectric reads.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
out=$target/android
rm -rf "$out" && mkdir -p "$out/res" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
args=() packages=()
mkdir -p "$target/classes"
for file in "$target"/aars/*.aar; do
    aar=${file%.aar}
    name=$(basename "$aar")
    [ -d "$aar" ] || unzip -q -o "$file" -d "$aar"
    for jar in "$aar/classes.jar" "$aar"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
    done
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
    [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] || continue
    cp -r "$aar/res" "$out/res/$name"
    # aapt v1 wants plain id items, no format on redeclared android: attrs, and no forward @id references.
    find "$out/res/$name" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$out/res/$name" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    args+=(-S "$out/res/$name")
done
extra=$(IFS=:; echo "${packages[*]}")
mkdir -p "$base/src/main/assets"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" -A "$base/src/main/assets" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
    --extra-packages "$extra" -F "$out/resources.ap_"
mkdir -p "$base/src/main/assets"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.taldeno.venues.caloundra
PROPS
