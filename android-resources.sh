#!/bin/bash
# Run by the build (generate-sources): unpacks the AARs that Maven copied to target/aar,
# puts their classes where kotlinc, javac and surefire see them, runs Debian's aapt to make R
# for the app and every library package plus the resources apk, and writes Robolectric's test config.
set -euo pipefail
cd "$(dirname "$0")"
T=target
rm -rf $T/aar/exploded $T/generated-sources/r
mkdir -p $T/aar/exploded $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/android

unpack() { # aar, folder its classes go to
    local dir=$T/aar/exploded/$(basename "$1" .aar)
    unzip -q -o "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    return 0
}

libs=() androidx=() assets=() packages=()
for aar in $T/aar/main/*.aar; do
    unpack "$aar" $T/classes
    dir=$T/aar/exploded/$(basename "$aar" .aar)
    if [ -d "$dir/res" ]; then
        # aapt 10 rejects three AAPT2-only forms
        find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
            's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*"\s+(name="android:)/<attr $1/g' {} +
        find "$dir/res" -name '*.xml' -not -path '*/values*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
        case $(basename "$aar") in androidx.*) androidx+=(-S "$dir/res");; *) libs+=(-S "$dir/res");; esac
    fi
    [ -d "$dir/assets" ] && assets+=(-A "$dir/assets")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
for aar in $T/aar/test/*.aar; do
    [ -f "$T/aar/main/$(basename "$aar")" ] || unpack "$aar" $T/test-classes
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${libs[@]}" "${androidx[@]}" -A src/main/assets "${assets[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J $T/generated-sources/r -F $T/android/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/android/resources.ap_
android_custom_package=com.evvalio.beatcloth
EOF
