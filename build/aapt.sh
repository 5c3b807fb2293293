#!/bin/bash
# Unpacks the AARs, puts their classes in target/classes and compiles all resources with aapt.
set -e
T=$1; PKGS=$2
mkdir -p $T/classes $T/generated-sources/r $T/aar-x
S=""
for a in $(ls $T/aar/*.aar 2>/dev/null); do
  d=$T/aar-x/$(basename $a .aar)
  if [ ! -d $d ]; then
    mkdir -p $d; (cd $d && unzip -q -o $a)
    [ -d $d/res ] && { grep -rl '<id name' $d/res | xargs -r sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g'; }
    # Debian's framework-res (Android 10) lacks android:lStar (API 31), which core 1.9's ColorStateListItem names.
    [ -d $d/res ] && { grep -rl 'android:lStar' $d/res | xargs -r sed -i '/<attr name="android:lStar"\/>/d'; }
  fi
  [ -f $d/classes.jar ] && (cd $T/classes && unzip -q -o $d/classes.jar -x 'META-INF/*')
  [ -d $d/res ] && S="$S -S $d/res"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -I /usr/share/android-framework-res/framework-res.apk --extra-packages $PKGS -J $T/generated-sources/r -F $T/resources.ap_
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$T/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.lorvitra.naozhongfengziii
P
