#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs, links the resources with aapt2
# into target/resources.ap_ and R.java, and stages the sources that the build compiles.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aar $T/res-zips

# 1. AARs: classes into target/classes (test-only ones into target/test-classes), resources compiled
libzips=(); packages=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar); dir=$T/aar/$name
  if [ ! -f "$dir.done" ] || [ "$aar" -nt "$dir.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    if [[ $name == androidx.test.* ]]; then
      [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/test-classes
    else
      [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes
      for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes; done
    fi
    touch "$dir.done"
  fi
  [[ $name == androidx.test.* ]] && continue
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    zip=$T/res-zips/$name.zip
    [ -f "$zip" ] && [ "$zip" -nt "$dir.done" ] || aapt2 compile --dir "$dir/res" -o "$zip"
    libzips+=(-R "$zip")
  fi
done

# 3. Sources: src/main/java and stubs/sdk in one tree (aapt2 writes the R classes into it)
rm -rf $T/staged-src && mkdir -p $T/staged-src
for root in src/main/java stubs/sdk; do
  [ -d $root ] || continue
  (cd $root && find . -type f \( -name '*.java' -o -name '*.kt' \)) | sed 's|^\./||' | while read -r f; do
    mkdir -p "$T/staged-src/$(dirname "$f")"; ln -s "$PWD/$root/$f" "$T/staged-src/$f"
  done
done

# 2. App resources, linked with the libraries' into target/resources.ap_ and the R classes
rm -f $T/res-zips/app.zip
aapt2 compile --dir src/main/res -o $T/res-zips/app.zip
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o $T/resources.ap_ -I $FRAMEWORK --manifest src/main/AndroidManifest.xml \
  --java $T/staged-src --extra-packages "$extra" --auto-add-overlay \
  "${libzips[@]}" -R $T/res-zips/app.zip --stable-ids src/main/stable-ids.txt

