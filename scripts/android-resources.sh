#!/usr/bin/env bash
# Run by Maven in generate-sources, with jetifier-processor's class path as its argument. Rewrites the AARs
# built against the old Support Library to AndroidX (scripts/Jetify.java, as Gradle's Jetifier does).
# Unpacks the AAR libraries that Maven copied into target/aar, puts
# their classes into target/classes (so they are on the compile and test class paths), and compiles the
# app's and the libraries' resources with Debian's aapt into R classes (one for the app and one for each
# library) and into the resources apk that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."

target=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

# Other AARs whose classes name android.support.* are rewritten once into target/aar-jetified.
mkdir -p "$target/aar-jetified"
jetify=()
for aar in "$target"/aar/*.aar; do
    out="$target/aar-jetified/$(basename "$aar")"
    [ -f "$out" ] && continue
    # AndroidX's own libraries keep a few android.support.* names on purpose.
    unzip -p "$aar" AndroidManifest.xml | grep -q 'package="androidx\.' && continue
    unzip -p "$aar" classes.jar > "$target/aar-jetified/classes.jar" 2>/dev/null || true
    if { unzip -p "$target/aar-jetified/classes.jar" 2>/dev/null || true; } | grep -aq 'android/support/'; then
        jetify+=("$aar" "$out")
    fi
done
rm -f "$target/aar-jetified/classes.jar"
if [ ${#jetify[@]} -gt 0 ]; then
    java -cp "$1" scripts/Jetify.java "${jetify[@]}"
fi

res_args=()
packages=()
for aar in "$target"/aar/*.aar; do
    [ -f "$target/aar-jetified/$(basename "$aar")" ] && aar="$target/aar-jetified/$(basename "$aar")"
    dir="$target/aar-unpacked/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*' 'module-info.class'
    done
    if [ -d "$dir/res" ]; then
        res_args+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

aapt package -f -m --auto-add-overlay \
    -J "$target/generated-sources/r" \
    -M src/main/AndroidManifest.xml \
    -S src/main/res "${res_args[@]}" \
    $( [ -d src/main/assets ] && echo -A src/main/assets ) \
    -I "$framework" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$PWD/$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.prirebex.qdz
EOF
