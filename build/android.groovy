// Resolves the AAR graph with Maven's resolver (highest version wins, as Gradle), puts each AAR's classes.jar
// (+ libs/*.jar) on the classpath, extracts res/ + AndroidManifest.xml, runs Debian aapt (v1) on app + library res
// into target/resources.ap_ + R.java for app and all library packages, writes Robolectric's test_config.properties.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact as RArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.collection.DependencyCollectionException
import org.eclipse.aether.graph.Dependency
import org.eclipse.aether.resolution.ArtifactRequest
import java.util.zip.ZipFile

def t0 = System.currentTimeMillis()
// ---------- the sources that are built: src/main/java less not-built.txt, as a tree of links ----------
def built = new File(project.build.directory, 'src-built'); built.deleteDir(); built.mkdirs()
def stubsBuilt = new File(project.build.directory, 'stubs-built'); stubsBuilt.deleteDir(); stubsBuilt.mkdirs()
def notBuiltFile = new File(notBuilt)
def skip = (buildAll == 'true' || !notBuiltFile.exists()) ? [] as Set : notBuiltFile.readLines()*.trim().findAll { it && !it.startsWith('#') } as Set
int nSrc = 0
// not-built.txt names files of src/main/java by their path below it, and files of stubs/src as stubs/src/<path>
[[new File(project.basedir, 'src/main/java'), built, ''], [new File(project.basedir, 'stubs/src'), stubsBuilt, 'stubs/src/']].each { srcRoot, tree, prefix ->
  if (srcRoot.directory) srcRoot.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = srcRoot.toPath().relativize(f.toPath()).toString()
    if (skip.contains(prefix + rel)) return
    def link = new File(tree, rel); link.parentFile.mkdirs()
    java.nio.file.Files.createSymbolicLink(link.toPath(), f.toPath()); nSrc++ } }
log.info("sources built: ${nSrc} (${skip.size()} in not-built.txt" + (buildAll == 'true' ? ', ignored' : '') + ")")
def lines = { String s -> (s ?: '').readLines()*.trim().findAll { it && !it.startsWith('#') } }
def system = session.container.lookup(RepositorySystem)
def rs = new org.eclipse.aether.DefaultRepositorySystemSession(session.repositorySession)
rs.setArtifactDescriptorPolicy({ s, r -> org.eclipse.aether.resolution.ArtifactDescriptorPolicy.IGNORE_ERRORS } as org.eclipse.aether.resolution.ArtifactDescriptorPolicy)
rs.setDependencyGraphTransformer(null)
def repos = project.remoteProjectRepositories
def target = new File(project.build.directory)
def aarDir = new File(target, 'aars'); aarDir.mkdirs()

def cr = new CollectRequest(); cr.setRepositories(repos)
lines(aars).each { c -> def p = c.split(':'); cr.addDependency(new Dependency(new RArtifact(p[0], p[1], 'aar', p[2]), 'compile')) }
lines(pins).each { c -> def p = c.split(':'); p[1].split(',').each { a -> ['aar', 'jar'].each { ext -> cr.addManagedDependency(new Dependency(new RArtifact(p[0], a.trim(), ext, p[2]), null)) } } }
def root
try { root = system.collectDependencies(rs, cr).root }
catch (DependencyCollectionException e) { e.result.exceptions.each { log.warn("collect: " + it.message) }; root = e.result.root }
// breadth-first order = dependency order for resource priority (direct deps first)
def nodes = []; def seen = [] as Set; def queue = [root]
while (queue) { def n = queue.remove(0); if (seen.add(System.identityHashCode(n))) { nodes << n; queue.addAll(n.children) } }

def have = project.artifacts.collect { "${it.groupId}:${it.artifactId}".toString() } as Set
def handler = new DefaultArtifactHandler('jar'); handler.setExtension('jar'); handler.setLanguage('java'); handler.setAddedToClasspath(true)
def added = []
def add = { String g, String a, String v, File f, String scope ->
  def ma = new org.apache.maven.artifact.DefaultArtifact(g, a, v, scope, 'jar', null, handler); ma.setFile(f); added << ma }
def best = [:]
nodes.findAll { it.dependency != null }.each { node ->
  def a = node.artifact; def ga = "${a.groupId}:${a.artifactId}".toString()
  def v = new org.apache.maven.artifact.versioning.ComparableVersion(a.version)
  def cur = best[ga]
  if (cur == null || v.compareTo(cur.v) > 0) best[ga] = [v: v, a: a, aar: (cur != null && cur.aar) || a.extension == 'aar']
  else if (a.extension == 'aar') cur.aar = true
}
// extract one AAR: classes.jar/libs -> classpath; res, manifest, assets kept for aapt
def libs = []   // [pkg, resDir, assetsDir]
def explode = { String g, String a, String v, File f, String scope ->
  def dir = new File(aarDir, "${g}__${a}__${v}")
  if (!new File(dir, '.done').exists()) {
    dir.deleteDir(); dir.mkdirs()
    def zf = new ZipFile(f)
    try { zf.entries().findAll { !it.directory }.each { e ->
      if (e.name == 'classes.jar' || e.name == 'AndroidManifest.xml' || e.name == 'R.txt' || e.name.startsWith('res/') || e.name.startsWith('assets/') || (e.name.startsWith('libs/') && e.name.endsWith('.jar'))) {
        def dest = new File(dir, e.name); dest.parentFile.mkdirs(); dest.withOutputStream { os -> os << zf.getInputStream(e) } } } }
    finally { zf.close() }
    new File(dir, '.done').text = ''
  }
  if (new File(dir, 'classes.jar').exists()) add(g, a, v, new File(dir, 'classes.jar'), scope)
  (new File(dir, 'libs').listFiles() ?: []).findAll { it.name.endsWith('.jar') }.each { j -> add(g, a + '-' + (j.name - '.jar'), v, j, scope) }
  def pkg = new groovy.xml.XmlSlurper(false, false).parse(new File(dir, 'AndroidManifest.xml')).@package.text()
  def res = new File(dir, 'res')
  libs << [ga: "${g}:${a}:${v}".toString(), pkg: pkg, dir: dir, res: (res.directory && res.list().length > 0) ? res : null, assets: new File(dir, "assets")]
}
int nAar = 0, nJar = 0; def missing = []
best.each { ga, b ->
  def art = b.a
  if (have.contains(ga)) return
  File f = null
  for (ext in (b.aar ? ['aar', 'jar'] : ['jar', 'aar'])) {
    try { f = system.resolveArtifact(rs, new ArtifactRequest(new RArtifact(art.groupId, art.artifactId, ext, art.version), repos, null)).artifact.file; break }
    catch (Exception ignored) { }
  }
  if (f == null) { missing << "${ga}:${art.version}"; return }
  if (f.name.endsWith('.aar')) { explode(art.groupId, art.artifactId, art.version, f, 'compile'); nAar++ }
  else { add(art.groupId, art.artifactId, art.version, f, 'compile'); nJar++ }
}
// AARs that Maven itself resolved (e.g. androidx.test:monitor via Robolectric): not on any classpath until exploded
project.artifacts.findAll { it.type == 'aar' || it.file?.name?.endsWith('.aar') }.each { explode(it.groupId, it.artifactId, it.version, it.file, it.scope); nAar++ }
def all = new LinkedHashSet(project.artifacts); all.addAll(added); project.setResolvedArtifacts(all)
missing.each { log.info("no jar/aar: " + it) }
new File(target, 'android-deps.txt').text = best.collect { ga, b -> "${ga}:${b.a.version}${b.aar ? ' (aar)' : ''}" }.sort().join('\n')
new File(target, 'android-libs.txt').text = libs.collect { "${it.ga} ${it.pkg} ${it.res ?: '-'}" }.join('\n')
log.info("Android deps: ${nAar} AARs, ${nJar} jars, ${libs.count { it.res }} res dirs, resolve+extract ${System.currentTimeMillis() - t0} ms")

// ---------- resources: transform for aapt v1, link, R classes, Robolectric test config ----------
def t1 = System.currentTimeMillis()
def fwApk = new File(frameworkRes)
def run = { List cmd -> def p = new ProcessBuilder(cmd*.toString()).redirectErrorStream(true).start(); def o = p.inputStream.text; def rc = p.waitFor()
  if (rc != 0) throw new IllegalStateException("failed (${rc}): ${cmd.take(3).join(' ')} ...\n" + o.readLines().findAll { !it.contains('ResTable') }.take(60).join('\n')); o }
def fwNames = run([aapt, 'dump', 'resources', fwApk]).readLines().findResults { l -> def m = l =~ /spec resource 0x[0-9a-f]+ (android:[a-z-]+\/[A-Za-z0-9_.]+):/; m ? m[0][1] : null } as Set
def fixRes = evaluate(new File(project.basedir, 'build/resfix.groovy'))
def fixedRoot = new File(target, 'res-fixed'); fixedRoot.deleteDir()
def fixed = fixRes(libs.findAll { it.res }.collect { it.res }, fixedRoot, fwNames, { log.info(it) })
def t2 = System.currentTimeMillis()
def assetsDir = new File(target, 'merged-assets'); assetsDir.deleteDir(); assetsDir.mkdirs()
([new File(project.basedir, 'src/main/assets')] + libs.collect { it.assets }.reverse()).findAll { it.directory }.each { a ->
  a.eachFileRecurse(groovy.io.FileType.FILES) { f -> def d = new File(assetsDir, a.toPath().relativize(f.toPath()).toString()); d.parentFile.mkdirs(); d.bytes = f.bytes } }
def genDir = new File(target, 'generated-sources/r'); genDir.deleteDir(); genDir.mkdirs()
def apk = new File(target, 'resources.ap_')
def manifest = new File(project.basedir, 'src/main/AndroidManifest.xml')
def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-I', fwApk, '-J', genDir, '-F', apk, '-A', assetsDir, '--output-text-symbols', target]
(['src/main/res'].collect { new File(project.basedir, it) }.findAll { it.directory } + fixed).each { cmd += ['-S', it] }
def libPkgs = libs.collect { it.pkg }.unique() - [appPackage]
def rPkgs = (rPackages ?: '').split(/\s+/).findAll { it }
if (rPkgs) cmd += ['--extra-packages', rPkgs.join(':')]
new File(target, 'aapt-cmd.txt').text = cmd.join(' ')
run(cmd)
def t3 = System.currentTimeMillis()
int nR = 0
if (true) {
  // library R classes as AGP makes them: the symbols in the AAR's R.txt, with the values of the app's R.txt
  def sym = [:]; new File(target, 'R.txt').eachLine { l -> def p = l.split(' ', 4); sym[p[1] + ' ' + p[2]] = [p[0], p[3]] }
  libs.groupBy { it.pkg }.each { pkg, ls ->
    if (pkg == appPackage || rPkgs.contains(pkg)) return
    def byType = new TreeMap().withDefault { new TreeMap() }
    ls.each { lib -> def rt = new File(lib.dir, "R.txt")
      if (rt.exists()) rt.eachLine { l -> def p = l.split(' ', 4); if (p.length == 4) { def v = sym[p[1] + ' ' + p[2]]; if (v) byType[p[1]][p[2]] = v } } }
    if (byType.isEmpty()) return
    def sb = new StringBuilder("package ${pkg};\n\npublic final class R {\n")
    byType.each { type, fields ->
      sb << "  public static final class ${type} {\n"
      fields.each { n, v -> sb << (v[0] == 'int[]' ? "    public static final int[] ${n} = ${v[1]};\n" : "    public static final int ${n} = ${v[1]};\n") }
      sb << "  }\n" }
    sb << "}\n"
    def f = new File(genDir, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs(); f.text = sb.toString(); nR++
  }
}
project.compileSourceRoots.clear()
[built, stubsBuilt, genDir].each { project.addCompileSourceRoot(it.path) }
// stubs/server: the stand-in backend, compiled with the tests
project.addTestCompileSourceRoot(new File(project.basedir, 'stubs/server/src').path)
def tc = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties'); tc.parentFile.mkdirs()
def props = new Properties()
props.android_merged_manifest = manifest.path; props.android_resource_apk = apk.path
props.android_merged_assets = assetsDir.path; props.android_custom_package = appPackage
tc.withWriter { props.store(it, 'generated by build/android.groovy') }
new File(target, 'classpath.txt').text = project.artifacts.findAll { it.file && it.scope != 'test' }.collect { it.file.path }.join(File.pathSeparator)
log.info("resources: transform ${t2 - t1} ms, aapt ${t3 - t2} ms, ${nR} library R classes from R.txt ${System.currentTimeMillis() - t3} ms")
