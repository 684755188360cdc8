#!/usr/bin/env bash
# Dev-time only: Kotlin front-end check of the WHOLE tree (out-of-build list ignored) while it does not compile yet.
# Placeholder Hilt_ base classes stand in for kapt's; R comes from the resource step's output when it exists.
# Usage: tools/dev_check.sh NAME [PATH-FILTER]   -> errors in /tmp/check-NAME/errors.txt (filtered by PATH-FILTER regex)
set -u
root=$(cd "$(dirname "$0")/.." && pwd); name=$1; filter=${2:-.}
out=/tmp/check-$name; mkdir -p $out
python3 $root/tools/stage_sources.py $root $out/staged/java >/dev/null
python3 $root/tools/dev_hilt_placeholders.py $root/src/main/java $out/staged/java
if [ -d $root/app/target/generated-sources/aapt-r/pl ]; then cp -r $root/app/target/generated-sources/aapt-r/* $out/staged/java/; else cp $root/src/main/java/pl/garrofen/R.java $out/staged/java/pl/garrofen/R.java; fi
mkdir -p $out/target/kotlin-plugins; cp $root/app/target/kotlin-plugins/kotlin-parcelize-compiler-plain.jar $out/target/kotlin-plugins/ 2>/dev/null
cd $root/app && mvn -B -o -q org.jetbrains.kotlin:kotlin-maven-plugin:2.0.21:compile@compile -Dapp.target=$out/target -Dstaged=$out/staged > $out/log.txt 2>&1
grep -E "^\[ERROR\] /.*: \(" $out/log.txt | sed "s#$out/staged/java/##" | sort -u | grep -E "$filter" > $out/errors.txt
echo "$(wc -l < $out/errors.txt) errors matching '$filter' (all: $(grep -c '^\[ERROR\] /' $out/log.txt)); list: $out/errors.txt"
