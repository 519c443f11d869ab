#!/bin/bash
# Build step run by the pom: unpacks the AARs given after $1 into target/aar and their classes into $1.
# For the main class path it then links the app's resources with theirs by Debian's aapt: target/app.apk
# for Robolectric, and the libraries' R classes in target/generated-sources/r (the app keeps its own R.java).
set -e
out=$1; shift
res=() pkgs=()
for aar in "$@"; do
    d=target/aar/$(basename "$aar" .aar)
    rm -rf "$d"; mkdir -p "$d" "$out"; unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*'
    done
    if [ -d "$d/res" ]; then
        # aapt1 knows no <id name="…"/>, only <item type="id" name="…"/>
        sed -i 's|<id name="\([^"]*\)"[^/]*/>|<item type="id" name="\1"/>|g' "$d"/res/values*/*.xml 2>/dev/null || true
        res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
[[ $out == *test-classes ]] && exit 0
gen=target/generated-sources/r
mkdir -p $gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    -F target/app.apk -J $gen --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
rm $gen/com/example/iesagb/R.java
