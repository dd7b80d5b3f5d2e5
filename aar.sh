#!/usr/bin/env bash
# Unpacks the AARs into target/classes and builds R and the resource package with aapt.
set -e
cd target
rm -rf r && mkdir -p r classes
res=() pkgs=()
for a in dependency/*.aar; do
  d=${a%.aar}
  rm -rf "$d" && unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
aapt package -f -m --auto-add-overlay -J r -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -A ../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -F app.ap_
