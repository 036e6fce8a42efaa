#!/bin/sh
# Run by pom.xml: AAR classes and R -> target/classes, resources -> target/res.apk.
set -e
T=$PWD/target FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { apt-get update -qq; DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null; }
S= P=
for a in $T/aar/*.aar; do
  d=${a%.aar}; rm -rf $d; unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d $T/classes
  [ "$(ls -A $d/res 2>/dev/null)" ] || continue
  grep -rl '<id name=' $d/res | xargs -r sed -i 's/<id name=/<item type="id" name=/'  # aapt2-only syntax
  S="$S -S $d/res" P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
rm -rf $T/r; mkdir -p $T/r $T/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay --extra-packages ${P#:} -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets -I $FW -J $T/r -F $T/res.apk
javac -encoding UTF-8 -d $T/classes $(find $T/r -name R.java)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' $PWD/src/main/AndroidManifest.xml $T/res.apk >$T/test-classes/com/android/tools/test_config.properties
