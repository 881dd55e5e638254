// Profile "all": runs both compilers over the sources of target/src-built (every file of src/main/java
// there, not-built.txt ignored), whatever fails, and writes each error to target/all-errors.txt.
import javax.tools.ToolProvider

def target = new File(project.build.directory)
def out = new File(target, 'all-classes'); out.deleteDir(); out.mkdirs()
def cp = project.compileClasspathElements.findAll { new File(it).exists() && it != project.build.outputDirectory }
def roots = project.compileSourceRoots.collect { new File(it) }.findAll { it.directory }
def plugins = new File(target, 'kotlin-plugins')
def log1 = new ByteArrayOutputStream()
def kargs = ['-d', out.path, '-jvm-target', '17', '-no-stdlib', '-no-reflect', '-nowarn', '-Xno-call-assertions', '-Xallow-kotlin-package',
  '-Xplugin=' + new File(plugins, 'kotlin-compose-compiler-plugin-embeddable.jar'),
  '-Xplugin=' + new File(plugins, 'kotlin-parcelize-compiler.jar'),
  '-cp', cp.join(File.pathSeparator)] + roots*.path
def argFile = new File(target, 'all-kotlinc.args'); argFile.text = kargs.collect { '"' + it.replace('\\', '\\\\') + '"' }.join('\n')
def k = this.class.classLoader.loadClass('org.jetbrains.kotlin.cli.jvm.K2JVMCompiler').getDeclaredConstructor().newInstance()
k.exec(new PrintStream(log1, true, 'UTF-8'), ['@' + argFile.path] as String[])
def kotlinErrors = log1.toString('UTF-8').readLines().findAll { it =~ /\.kts?:\d+:\d+: error: / || it.startsWith('error: ') || it.startsWith('exception: ') }
def javaFiles = []; roots.each { r -> r.eachFileRecurse(groovy.io.FileType.FILES) { if (it.name.endsWith('.java')) javaFiles << it.path } }
def jargs = new File(target, 'all-javac.args')
jargs.text = (['-d', new File(out, 'java').path, '-proc:none', '-nowarn', '-Xmaxerrs', '100000', '-XDshould-stop.ifError=FLOW', '--release', '17',
  '-encoding', 'UTF-8', '-cp', (cp + [out.path]).join(File.pathSeparator)] + javaFiles).collect { '"' + it + '"' }.join('\n')
new File(out, 'java').mkdirs()
def log2 = new ByteArrayOutputStream()
ToolProvider.systemJavaCompiler.run(null, null, new PrintStream(log2, true, 'UTF-8'), '@' + jargs.path)
def javaErrors = log2.toString('UTF-8').readLines().findAll { it =~ /\.java:\d+: error: / }
new File(target, 'all-errors.txt').text = (kotlinErrors + javaErrors).join('\n') + '\n'
new File(target, 'all-errors-raw.txt').text = log1.toString('UTF-8') + '\n' + log2.toString('UTF-8')
log.info("all: ${kotlinErrors.size()} Kotlin errors, ${javaErrors.size()} Java errors (target/all-errors.txt)")
