#!/bin/bash
# Makes R.java (for the app and each AAR package that reads an R) and the resource apk with
# Debian's aapt, then tells Robolectric where they are. Run by Maven in generate-sources.
set -e
cd "$(dirname "$0")"
out=target
gen=$out/generated-sources/r
mkdir -p "$gen" "$out/test-classes/com/android/tools"
# Each AAR that Maven copied is unpacked into a folder of its name (classes.jar, res/, manifest),
# and its classes go to target/classes, which is on the compile and test class path.
mkdir -p "$out/classes"
[ -f "$out/classes/android/support/v7/app/AppCompatActivity.class" ] && unpacked=yes || unpacked=
for file in "$out"/aar/*.aar; do
    dir=${file%.aar}
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        (cd "$dir" && jar xf "../$(basename "$file")" classes.jar AndroidManifest.xml res)
    fi
    if [ -z "$unpacked" ]; then
        (cd "$out/classes" && jar xf "../../$dir/classes.jar")
    fi
done
args=(-S src/main/res)
packages=()
for aar in "$out"/aar/*/; do
    if [ -d "$aar/res" ]; then
        args+=(-S "$aar/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J "$gen" -M src/main/AndroidManifest.xml "${args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
    -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_resource_apk=$PWD/$out/resources.ap_
android_custom_package=com.lantatro.dbac
PROPS
