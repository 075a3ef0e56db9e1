#!/bin/bash
# Recomputes build-excludes.txt from scratch: compiles, leaves out every source file that kotlinc
# or javac reports an error in, and repeats until the build compiles. Run from the project root
# after sources change.
set -u
: > build-excludes.txt
for i in $(seq 1 30); do
  log=target/recompute-$i.log
  mkdir -p target
  mvn -B -o -q compile > "$log" 2>&1
  if ! grep -q 'ERROR' "$log"; then echo "compiles after round $i"; break; fi
  new=$( (grep -oE '^target/src/\S+?\.(kt|java):[0-9]+:[0-9]+: error' "$log" | sed -E 's#^target/src/##; s#:[0-9]+:[0-9]+: error##'
          grep -oE "$PWD/target/src/\S+?\.java:\[" "$log" | sed -E "s#$PWD/target/src/##; s#:\[\$##") | sort -u)
  if [ -z "$new" ]; then echo "no file named in $log"; exit 1; fi
  echo "round $i: $(echo "$new" | wc -l) files left out"
  echo "$new" >> build-excludes.txt
  sort -u build-excludes.txt -o build-excludes.txt
done
