#!/bin/bash
# Called by exec-maven-plugin (generate-sources) with $1 = ${project.build.directory}, $2 = ${java.home},
# $3 / $4 = the backend and ads base URLs; cwd = ${project.basedir}.
# Needs Debian packages: aapt android-framework-res unzip (and gcc)
set -euo pipefail
T=$1
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r"

# 0. the native library "keys" (util/Constant), for this machine's own JVM, with the two URLs baked in as Base64
gcc -shared -fPIC -O2 -I"$2/include" -I"$2/include/linux" \
  -DMAIN_CONFIG="\"$(printf %s "$3" | base64 -w0)\"" -DADS_CONFIG="\"$(printf %s "$4" | base64 -w0)\"" \
  -o "$T/libkeys.so" src/main/c/keys.c

# up-to-date check, so a second `mvn test` does not regenerate R.java (which would force javac to recompile)
stamp=$T/android-prebuild.stamp
if [ -f "$stamp" ] && [ -z "$(find src/main/AndroidManifest.xml src/main/res src/main/assets "$0" \
      "$T"/aars/*.aar "$T"/test-aars/*.aar -newer "$stamp" -print -quit 2>/dev/null)" ]; then
  echo "android-prebuild: up to date"; exit 0
fi

# 1. unzip each AAR to target/[test-]aars/NAME/, then its classes.jar (+ libs/*.jar)
#    into target/classes (main AARs) or target/test-classes (test-only AARs)
for pair in "$T/aars:$T/classes" "$T/test-aars:$T/test-classes"; do
  src=${pair%%:*}; dst=${pair#*:}
  for aar in "$src"/*.aar; do
    [ -f "$aar" ] || continue
    d=${aar%.aar}; rm -rf "$d"; unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dst"; fi
    done
  done
done

# 2. aapt: app res first (wins), then every AAR res dir as overlay; R for app + every AAR package
res_args=(); pkgs=()
for d in "$T"/aars/*/; do
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$FW" \
  -S src/main/res "${res_args[@]}" -A src/main/assets \
  -J "$T/generated-sources/r" --extra-packages "$extra" \
  -F "$T/resources.ap_"
touch "$stamp"
