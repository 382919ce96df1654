#!/bin/bash
# Run by Maven in generate-sources: puts each AAR's classes on the class paths and runs aapt once
# over the app's res/ and every AAR's res/, writing R.java and the resource package Robolectric reads.
set -e
cd "$(dirname "$0")"
t=$PWD/target
rm -rf "$t/aar/x" && mkdir -p "$t/aar/x" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=() pk=com.evlaza.model
for a in "$t"/aar/*/*.aar; do
  d=$t/aar/x/$(basename "$a" .aar) c=$t/classes
  if [[ $a == */test/* ]]; then [ -f "$t/aar/main/${a##*/}" ] && continue; c=$t/test-classes; fi
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$c"; done
  [ -d "$d/res" ] && res+=(-S "$d/res") pk+=:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
done
# android-all shows hidden APIs that the SDK's android.jar leaves out, and App.getUser() clashes with the
# hidden Context.getUser(). The main code compiles against copies of Context and ContextWrapper whose
# hidden getUser is renamed; the pom deletes them once the classes are compiled.
unzip -qo "$1"/org/robolectric/android-all/15-robolectric-14663667-2/android-all-*.jar \
  android/content/Context.class android/content/ContextWrapper.class -d "$t/classes"
perl -0777 -pi -e 's/\x00\x07getUser/\x00\x07getUsex/g' "$t"/classes/android/content/Context*.class
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pk" -J "$t/generated-sources/r" -F "$t/app.apk"
printf '%s\n' "android_merged_manifest=$PWD/src/main/AndroidManifest.xml" "android_merged_assets=$PWD/src/main/assets" \
  "android_resource_apk=$t/app.apk" "android_custom_package=com.splash.color.puzzle" > "$t/test-classes/com/android/tools/test_config.properties"
