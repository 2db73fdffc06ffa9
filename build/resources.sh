#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AAR dependencies onto the class paths,
# merges the manifests, and has Debian's aapt make the R classes and the resource apk that
# Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/aar $T/res

# Framework attrs that aapt knows; androidx attrs beyond them (android:lStar, a float)
# become local attrs.
[ -s $T/framework-attrs.txt ] || aapt dump resources $FRAMEWORK \
    | sed -n 's/.*android:attr\/\([A-Za-z_]*\):.*/\1/p' | sort -u > $T/framework-attrs.txt

res_args=()
packages=(com.tencent.qcloud.tuikit.tuichat)
for scope in main test; do
    classes=$T/classes
    [ $scope = test ] && classes=$T/test-classes
    for aar in $T/aars/$scope/*.aar; do
        [ -e "$aar" ] || continue
        name=$(basename "$aar" .aar)
        [ $scope = test ] && [ -e $T/aars/main/$name.aar ] && continue
        dir=$T/aar/$name
        if [ ! -d "$dir" ]; then
            unzip -qo "$aar" -d "$dir"
            if [ -d "$dir/res" ]; then
                find "$dir/res" -name '*.xml' -exec sed -i -E 's/<id name="([^"]*)"\s*\/>/<item name="\1" type="id"\/>/g' {} +
                for attr in $(grep -rhoE 'name="android:[A-Za-z_]+"' "$dir/res" | sed 's/.*android:\([A-Za-z_]*\)"/\1/' | sort -u); do
                    grep -qx "$attr" $T/framework-attrs.txt || \
                        find "$dir/res" -name '*.xml' -exec sed -i "s/name=\"android:$attr\"\/>/name=\"android_$attr\" format=\"float\"\/>/g" {} +
                done
            fi
        fi
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
        done
        if [ $scope = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            res_args+=(-S "$dir/res")
        fi
        if [ $scope = main ] && [ -s "$dir/R.txt" ]; then
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
        fi
    done
done

# Stand-ins with resources or manifest entries of their own (stubs/*/res, stubs/*/AndroidManifest.xml).
stub_res=()
for d in stubs/*/res; do [ -d "$d" ] && stub_res+=(-S "$d"); done
for m in stubs/*/AndroidManifest.xml; do
    [ -f "$m" ] || continue
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)
    [ -n "$p" ] && packages+=("$p")
done

# The merged manifest: the app's, with each stand-in's <application> entries added.
entries=$(for m in stubs/*/AndroidManifest.xml; do [ -f "$m" ] && sed -n '/<application>/,/<\/application>/p' "$m" | sed '1d;$d'; done || true)
awk -v entries="$entries" '/<\/application>/ { print entries } { print }' src/main/AndroidManifest.xml > $T/AndroidManifest.xml

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M $T/AndroidManifest.xml -S src/main/res "${stub_res[@]}" "${res_args[@]}" \
    "${assets[@]}" -I $FRAMEWORK \
    --custom-package cn.taltelor.mch.customer \
    --extra-packages "$(IFS=:; echo "${packages[*]}" | tr ':' '\n' | sort -u | paste -sd:)" \
    -J $T/generated-sources/r -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/$T/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=cn.taltelor.mch.customer
EOF
