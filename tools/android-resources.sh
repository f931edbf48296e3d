#!/bin/bash
# Android resource step, run by pom.xml (maven-antrun-plugin) from the repo root.
# Unzips the AARs that maven-dependency-plugin listed in target/aar/*.txt, puts their classes on
# the class path and runs aapt v1 once; writes the file Robolectric uses to find the resources.
set -euo pipefail
T=target AP=target/resources.ap_ GEN=target/generated-sources/r
FW=/usr/share/android-framework-res/framework-res.apk

mkdir -p $T/test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.belsaza\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$AP" > $T/test-classes/com/android/tools/test_config.properties

app=() inputs=(pom.xml src/main/AndroidManifest.xml)
[ -d src/main/res ] && app+=(-S src/main/res) inputs+=(src/main/res)
[ -d src/main/assets ] && app+=(-A src/main/assets) inputs+=(src/main/assets)
if [ -f $AP ] && [ -d $GEN ] && [ -z "$(find "${inputs[@]}" -newer $AP | head -1)" ]; then
  echo "android resources: up to date"; exit 0
fi
if ! command -v aapt >/dev/null || [ ! -f $FW ]; then
  echo "aapt or $FW missing: apt-get install aapt android-framework-res" >&2; exit 1
fi

rm -rf $T/aar/x $GEN && mkdir -p $GEN $T/classes
main=$(tr ':' '\n' < $T/aar/main.txt)
res=() pkgs=() i=0
for f in $(tr ':' '\n' < $T/aar/test.txt); do
  i=$((i + 1)) && d=$T/aar/x/$i-$(basename "$f" .aar)
  mkdir -p "$d" && unzip -qo "$f" -d "$d"
  out=$T/classes && grep -qxF "$f" <<< "$main" || out=$T/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ ! -f "$j" ] || unzip -qo "$j" -d $out; done
  [ ! -d "$d/res" ] || res+=(-S "$d/res")
  [ ! -s "$d/R.txt" ] || pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW "${app[@]}" "${res[@]}" \
  -J $GEN -F $AP ${extra:+--extra-packages "$extra"}
