# Groups build-excludes.txt by the issue whose gaps each file touches (the last one it waits for)
# and writes the counts into the README table. Run by tools/recompute-excludes.sh.
import re,sys,os
root='src/main/java/'
files=[l.strip() for l in open('build-excludes.txt') if l.strip() and not l.startswith('#')]
I3=re.compile(r'\b(ApiCallback|AppLogger|BaseViewModel|BindingClickListener|AppUtils|navigateWithOptionalReset|navigateWithAction|navigateTo|navigateSafely|NavControllerFinder|withDefault|withValue|withInitialValue|observeLiveData|viewBindingDelegate|RefreshListener|RefreshTokenService|DialogButton|DialogCallback|DialogIcon|DialogMessage|DialogTheme|BottomSheetType|AnimationHelper|AnimationType|ExpenseTabEnum|AuthenticationType|CardType|MyTransactionsButtonStates|EmailValidator|PxConverter|VisibilityUtil|ViewBindingHelper|SingleLiveEvent|BaseFragment|BaseDialogFragment|BaseBottomSheetFragment|loadImage|formatLongDate|validatePassword|\w+Directions)\b|^import ([a-z]{1,2}|androidx\.lifecycle)\.\w*_\d', re.M)
I4=re.compile(r'androidx\.databinding|app\.databinding\.|\bSwitchView\b|\bPDFView\b|\bLineChart\b|\bMarkerView\b|RecyclerViewSwipeDecorator|\bR\.(layout|string|color|drawable|dimen|style|font|raw|anim|mipmap|id|ViewIds)\.')
I5=re.compile(r'FirebaseCrashlytics|FirebaseDatabase|firebase\.auth|dynamiclinks|DataSnapshot|MaslakInterface|ConfigInterface|app\.network\.service|\bRoomDatabase\b|\bDao\b|TokenManager|SessionPreferences|UserPreferences|Encryptor|EncryptionHelper|CryptoManager|CryptoUtils|SecretKeyManager|RootChecker|ApiInterceptor|TrustStoreProvider|Repository\b|AppDatabase|ApiClients')
I6=re.compile(r'Hilt_|HiltBase|DaggerAppComponent|@AndroidEntryPoint|@HiltAndroidApp|\bcomponent\.\w|Injector\b|@Module\b|ViewModelKey|ComponentBuilder')
CANT=re.compile(r'^(lc/|ic/d_2\.kt|app/annotations/load/|app/compat/sdk/ApiLevelGate\.kt|app/futures/Futures\.java|app/badge/BadgeUtils\.java|app/balloon/BalloonPlacement\.kt|app/imageupload/StagingResourceUploader\.kt|app/tortator/ActivityLayoutWatcher\.kt)')
groups={0:[],3:[],4:[],5:[],6:[]}
for f in files:
    s=open(root+f,encoding='utf-8',errors='replace').read()
    if CANT.search(f):
        groups[0].append(f); continue
    hit=[n for n,r in ((6,I6),(5,I5),(4,I4),(3,I3)) if r.search(s) or (n==6 and ('/di/' in f or 'Hilt' in f or 'Dagger' in f)) or (n==4 and ('databinding/' in f or 'DataBinderMapper' in f))]
    g=max(hit) if hit else 3
    groups[g].append(f)
names={0:"nothing here: decompiled third-party internals that can't compile (README says why)",3:"issue 3 (one home for each shared gap; real library names for obfuscated ones), and no later gap",
4:"issue 4 (data binding runtime, binding classes, layouts and resources)",
5:"issue 5 (data layer, network services, Firebase and backend stand-ins)",
6:"issue 6 (dependency injection: Hilt_ bases, DaggerAppComponent, components and modules)"}
out=["# Sources left out of the build (paths under src/main/java): first-commit files, and the few new gap classes that wait for the same pieces as their callers.",
"# tools/Prepare.java copies src/main/java minus these files into target/src before compiling.",
"# Each file sits under the last issue whose gaps it needs; it comes in when that issue lands.",""]
for g in (0,3,4,5,6):
    out.append(f"# --- {'waits for ' if g else ''}{names[g]}: {len(groups[g])} files")
    out+=sorted(groups[g]); out.append("")
open('build-excludes.txt','w').write("\n".join(out))
for g in groups: print(g,len(groups[g]))

why={3:"a type or function that the first commit imports under several names, or a library called through an obfuscated name",
4:"data binding classes (and the mapper, which names them all), or the view models they bind",
5:"Retrofit services, AppConfig, Room, preferences, crypto helpers, Firebase realtime database",
6:"the hand-wired Hilt_ bases, DaggerAppComponent, its components, modules and injectors, and the screens that extend them"}
rows=["| group | files | why |","|---|---|---|"]
for g in (3,4,5,6):
    rows.append(f"| issue {g} | {len(groups[g])} | {why[g]} |")
rows.append(f"| can't compile | {len(groups[0])} | see below |")
r=open('README.md').read()
import re as _re
if "@@TABLE@@" in r: r=r.replace("@@TABLE@@","\n".join(rows))
else: r=_re.sub(r"\| group \| files \| why \|\n(\|.*\|\n)+","\n".join(rows)+"\n",r)
open('README.md','w').write(r)
