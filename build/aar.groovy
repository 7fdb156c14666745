// Runs inside Maven: gmavenplus "execute", phase generate-sources, after Maven has
// resolved the project's own (non-AAR) dependencies.  Three steps:
//
//  1. AAR graph.  Maven cannot resolve AAR graphs by itself: many POMs (material,
//     constraintlayout, newer androidx) name AAR dependencies without <type>aar</type>,
//     so Maven asks for .jar files that do not exist.  So the direct <type>aar</type>
//     dependencies carry <exclusion>*:*</exclusion> (Maven fetches just them) and
//     this script collects their transitive graph itself with Maven's resolver,
//     treats every node whose POM says <packaging>aar</packaging> as an AAR, and
//     picks the HIGHEST version of each groupId:artifactId (Gradle's rule, not
//     Maven's nearest-wins).  A version in <dependencyManagement> overrides that.
//
//  2. Class path.  Each AAR is unpacked under target/aar/ (res/ is rewritten for
//     aapt v1, see below) and its classes.jar is put into the project's resolved
//     artifacts as a jar, so kotlinc, javac and Surefire all see it.  Test-scope
//     AARs from Maven's own graph (androidx.test:monitor, via Robolectric) get
//     their classes.jar swapped in the same way.
//
//  3. Resources.  aapt v1 packages src/main/res plus the res/ of every compile
//     AAR (nearest first: the app overrides libraries, libraries their
//     dependencies) into target/app-resources.ap_, and writes R.java for the app
//     package and, via --extra-packages, for each AAR package that has resources.
import java.util.zip.ZipFile
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.apache.maven.artifact.DefaultArtifact as MavenArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.graph.Dependency
import org.eclipse.aether.graph.Exclusion
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.resolution.ArtifactResolutionException
import org.apache.maven.artifact.versioning.ComparableVersion
import org.w3c.dom.Element

File basedir = project.basedir
// a -Dname=value on the command line wins over a <properties> entry in the POM
def prop = { String name, String dflt = null -> session.userProperties[name] ?: project.properties[name] ?: dflt }
File target = new File(project.build.directory)
File aarRoot = new File(target, 'aar')

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.extension = 'jar'
jarHandler.language = 'java'
jarHandler.addedToClasspath = true

void unzip(File zip, File dest) {
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            File out = new File(dest, e.name)
            if (!out.canonicalPath.startsWith(dest.canonicalPath + File.separator)) {
                throw new IllegalStateException("bad entry ${e.name} in ${zip}")
            }
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            zf.getInputStream(e).withCloseable { ins -> out.withOutputStream { it << ins } }
        }
    }
}

String manifestPackage(File manifest) {
    if (!manifest.isFile()) return null
    def m = (manifest.getText('UTF-8') =~ /(?s)<manifest\b[^>]*?\bpackage\s*=\s*"([^"]+)"/)
    return m.find() ? m.group(1) : null
}

boolean hasResources(File resDir) {
    resDir.isDirectory() && resDir.listFiles().any { d -> d.isDirectory() && d.listFiles().length > 0 }
}

// framework attribute names known to the framework-res that aapt links against
File fwAttrsFile = new File(target, 'framework-attrs.txt')
if (!fwAttrsFile.isFile()) {
    def pr = new ProcessBuilder(prop('aapt.executable', 'aapt'), 'dump', 'resources',
                                prop('android.framework.res')).redirectErrorStream(true).start()
    def names = new TreeSet<String>()
    pr.inputStream.eachLine { l -> def m = (l =~ /spec resource 0x0101[0-9a-f]{4} android:attr\/([A-Za-z0-9_]+)/); if (m.find()) names << m.group(1) }
    if (pr.waitFor() != 0) throw new IllegalStateException("aapt dump resources ${prop('android.framework.res')} failed")
    fwAttrsFile.parentFile.mkdirs(); fwAttrsFile.text = names.join('\n') + '\n'
}
Set<String> fwAttrs = fwAttrsFile.readLines().findAll { it } as Set

// ---------------- aapt2-only constructs -> aapt v1 ----------------
// AARs ship raw res/ written for aapt2 and a newer framework.  Rewrite (in the unpacked
// copy only; -Daapt1.sanitize=false turns it off; target/aapt1-sanitizer-report.txt says
// which rule fired for which AAR):
//  (a) <id name="x"/> in values files        -> <item type="id" name="x"/>
//  (b) the same <attr> twice in one <declare-styleable> -> keep the first
//  (c) inline <aapt:attr name="android:drawable"><vector .../></aapt:attr>
//      -> a separate file res/<type>/<name>__aaptN.xml and an @<type>/ reference
//  (d) <attr name="android:x" format=".."/> inside a styleable -> <attr name="android:x"/>
//  (e) @id/x used before its @+id/x           -> every @+id also declared in values
//  (f) <macro>                                -> expanded where used, then removed
//  (g) res/*-v30 and higher folders           -> dropped (they need framework attrs/colours > API 29)
//  (h) <dimen>30%</dimen>                     -> <item type="dimen" format="fraction">
//  (i) android:X missing from framework-res 29, in a styleable -> local attr android_X
//  (j) android:X="" missing from framework-res 29, in layouts/drawables -> dropped
//  (k) <item name="android:X"> missing from framework-res 29, in styles -> dropped
final String SANITIZER_VERSION = '11'
final String AAPT_NS = 'http://schemas.android.com/aapt'
final String ANDROID_NS = 'http://schemas.android.com/apk/res/android'

def parseXml = { File f ->
    def dbf = DocumentBuilderFactory.newInstance()
    dbf.namespaceAware = true
    dbf.newDocumentBuilder().parse(f)
}
def writeXml = { doc, File f ->
    def t = TransformerFactory.newInstance().newTransformer()
    t.setOutputProperty(OutputKeys.ENCODING, 'UTF-8')
    f.withOutputStream { t.transform(new DOMSource(doc), new StreamResult(it)) }
}
def childElements = { node -> (0..<node.childNodes.length).collect { node.childNodes.item(it) }.findAll { it instanceof Element } }

def sanitizeRes = { File res ->
    int changes = 0
    def stubAttrs = new TreeSet<String>()
    def applied = new TreeSet<String>()   // which rules fired, for target/aapt1-sanitizer-report.txt
    // (g) folders for API > 29 (-v30, -v31, ...) reference framework resources that
    //     framework-res API 29 lacks (android:lStar, @android:color/system_neutral1_600):
    //     drop them; the unqualified versions are used on every API level instead.
    int maxApi = prop('aapt.max.api', '29') as int
    def orphans = []
    res.eachDir { File typeDir ->
        def m = (typeDir.name =~ /-v(\d+)(-|$)/)
        if (m.find() && (m.group(1) as int) > maxApi) {
            def base = typeDir.name.replaceAll(/-v\d+/, '')
            typeDir.eachFile { File f ->
                boolean elsewhere = res.listFiles().any { d -> d != typeDir && d.name.replaceAll(/-v\d+/, '') .startsWith(typeDir.name.replaceAll(/-.*/, '')) && new File(d, f.name).exists() }
                if (!elsewhere && !typeDir.name.startsWith('values')) orphans << "${typeDir.name}/${f.name}".toString()
            }
            typeDir.deleteDir(); changes++; applied << ("g:${typeDir.name}" as String)
        }
    }
    if (orphans) log.warn("aapt1: ${res.parentFile.name}: dropped ${orphans.size()} file(s) that exist only for API > ${maxApi} (their R fields are gone), e.g. ${orphans.take(3)}")
    // (f) <macro name="m">?attr/x</macro> (aapt2 only; material 1.7+): substitute every
    //     @macro/m by its text and drop the <macro> elements
    def macros = [:]
    res.eachDir { File typeDir ->
        if (!typeDir.name.startsWith('values')) return
        typeDir.eachFileMatch(~/.*\.xml/) { File f ->
            if (!f.getText('UTF-8').contains('<macro')) return
            def doc = parseXml(f)
            for (Element e : childElements(doc.documentElement)) {
                if (e.tagName == 'macro') { macros[e.getAttribute('name')] = e.textContent.trim(); doc.documentElement.removeChild(e) }
            }
            writeXml(doc, f); changes++; applied << 'f'
        }
    }
    if (macros) {
        def expand; expand = { String s, int d -> d > 10 ? s : s.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros.containsKey(n) ? expand(macros[n], d + 1) : all } }
        res.eachFileRecurse { File f ->
            if (!f.name.endsWith('.xml')) return
            String t = f.getText('UTF-8')
            if (t.contains('@macro/')) { f.setText(expand(t, 0), 'UTF-8'); changes++ }
        }
    }
    // (e) aapt2 accepts @id/x before the @+id/x that creates it (e.g. app:checkedButton
    //     in material's layouts); aapt v1 does not: declare every @+id in values.
    def plusIds = new TreeSet<String>()
    res.eachDir { File typeDir ->
        if (typeDir.name.startsWith('values')) return
        typeDir.eachFileMatch(~/.*\.xml/) { File f -> (f.getText('UTF-8') =~ /@\+id\/([A-Za-z0-9_.]+)/).each { plusIds << it[1] } }
    }
    if (plusIds) {
        File v = new File(res, 'values'); v.mkdirs()
        applied << 'e'
        new File(v, 'aapt1_plus_ids.xml').text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
            plusIds.collect { "    <item type=\"id\" name=\"${it}\"/>" }.join('\n') + '\n</resources>\n'
    }
    res.eachDir { File typeDir ->
        typeDir.eachFileMatch(~/.*\.xml/) { File f ->
            String text = f.getText('UTF-8')
            if (typeDir.name.startsWith('values')) {
                if (!text.contains('<id ') && !text.contains('declare-styleable') && !text.contains('%</dimen>') && !text.contains('<style')) return
                def doc = parseXml(f)
                boolean dirty = false
                for (Element e : childElements(doc.documentElement)) {
                    if (e.tagName == 'dimen' && e.textContent.trim().endsWith('%')) {
                        // (h) <dimen>30%</dimen>: aapt v1 wants an explicit fraction item
                        Element item = doc.createElement('item')
                        item.setAttribute('type', 'dimen'); item.setAttribute('format', 'fraction')
                        item.setAttribute('name', e.getAttribute('name'))
                        item.textContent = e.textContent.trim()
                        doc.documentElement.replaceChild(item, e)
                        dirty = true; applied << 'h'
                    } else if (e.tagName == 'id') {
                        Element item = doc.createElement('item')
                        item.setAttribute('type', 'id')
                        item.setAttribute('name', e.getAttribute('name'))
                        while (e.firstChild) item.appendChild(e.firstChild)
                        doc.documentElement.replaceChild(item, e)
                        dirty = true; applied << 'a'
                    } else if (e.tagName == 'style') {
                        for (Element it2 : childElements(e)) {
                            String n = it2.getAttribute('name')
                            if (n.startsWith('android:') && !fwAttrs.contains(n.substring(8))) { e.removeChild(it2); dirty = true; applied << ("k:${n}" as String) }
                        }
                    } else if (e.tagName == 'declare-styleable') {
                        def seen = new HashSet<String>()
                        for (Element a : childElements(e)) {
                            if (a.tagName != 'attr') continue
                            String name = a.getAttribute('name')
                            if (!seen.add(name)) { e.removeChild(a); dirty = true; applied << 'b'; continue }
                            // (i) android:X that framework-res 29 lacks (android:lStar in core 1.7+):
                            //     use a local stand-in attr android_X, so the library's R field
                            //     <Styleable>_android_X still exists (it just never matches)
                            if (name.startsWith('android:') && !fwAttrs.contains(name.substring(8))) {
                                String stub = 'android_' + name.substring(8)
                                a.setAttribute('name', stub); a.removeAttribute('format')
                                while (a.firstChild) a.removeChild(a.firstChild)
                                stubAttrs << stub
                                dirty = true; applied << ("i:${name}" as String); continue
                            }
                            // (d) <attr name="android:x" format="..."/> re-declares a framework attr: aapt v1
                            //     rejects the second such declaration, so keep only the reference
                            if (name.startsWith('android:') && (a.hasAttribute('format') || a.hasChildNodes())) {
                                a.removeAttribute('format')
                                while (a.firstChild) a.removeChild(a.firstChild)
                                dirty = true; applied << 'd'
                            }
                        }
                    }
                }
                if (dirty) { writeXml(doc, f); changes++ }
            } else if ((text =~ /android:([A-Za-z0-9_]+)\s*=/).findAll().any { !fwAttrs.contains(it[1]) }) {
                // (j) android:X="..." attributes that framework-res 29 lacks: drop them
                def doc = parseXml(f)
                def all = doc.getElementsByTagName('*')
                for (int i = 0; i < all.length; i++) {
                    Element el = (Element) all.item(i)
                    def attrs = el.attributes
                    for (int j = attrs.length - 1; j >= 0; j--) {
                        def at = attrs.item(j)
                        if (at.namespaceURI == ANDROID_NS && !fwAttrs.contains(at.localName)) el.removeAttributeNode(at)
                    }
                }
                writeXml(doc, f); changes++; applied << 'j'
                if (f.getText('UTF-8').contains(AAPT_NS)) log.warn("aapt1: ${f} also has aapt:attr; run the sanitizer twice")
            } else if (text.contains(AAPT_NS)) {
                def doc = parseXml(f)
                int n = 0
                def inline = doc.getElementsByTagNameNS(AAPT_NS, 'attr')
                while (inline.length > 0) {
                    Element attr = (Element) inline.item(inline.length - 1)   // innermost first
                    Element parent = (Element) attr.parentNode
                    Element content = childElements(attr)[0]
                    String attrName = attr.getAttribute('name')
                    String local = attrName.contains(':') ? attrName.substring(attrName.indexOf(':') + 1) : attrName
                    String type = local.toLowerCase().contains('interpolator') ? 'interpolator'
                                : local.toLowerCase().contains('anim') ? 'animator'
                                : local.toLowerCase().contains('drawable') ? 'drawable'
                                : typeDir.name.replaceAll('-.*', '')
                    String qual = typeDir.name.contains('-') ? typeDir.name.substring(typeDir.name.indexOf('-')) : ''
                    String newName = f.name.replace('.xml', '') + '__aapt' + (n++)
                    def newDoc = DocumentBuilderFactory.newInstance().with { namespaceAware = true; it }.newDocumentBuilder().newDocument()
                    Element copy = (Element) newDoc.importNode(content, true)
                    copy.setAttribute('xmlns:android', ANDROID_NS)
                    newDoc.appendChild(copy)
                    File outDir = new File(res, type + qual); outDir.mkdirs()
                    writeXml(newDoc, new File(outDir, newName + '.xml'))
                    if (attrName.startsWith('android:')) parent.setAttributeNS(ANDROID_NS, attrName, "@${type}/${newName}")
                    else parent.setAttribute(attrName, "@${type}/${newName}")
                    parent.removeChild(attr)
                }
                writeXml(doc, f); changes++; applied << 'c'
            }
        }
    }
    new File(res.parentFile, 'aapt1-stub-attrs.txt').text = stubAttrs.join('\n')
    new File(res.parentFile, 'aapt1-rules.txt').text = applied.join(' ')
    return changes
}


// ---------------- 1. the AAR graph ----------------
RepositorySystem system = session.container.lookup(RepositorySystem)
def repos = project.remoteProjectRepositories

def dirty = new DefaultRepositorySystemSession(session.repositorySession)
dirty.dependencyGraphTransformer = null          // keep every version; we choose below

def roots = project.dependencies.findAll { it.type == 'aar' && it.scope in [null, 'compile', 'runtime'] }
def collect = new CollectRequest()
collect.repositories = repos
roots.each { d ->
    def excl = d.exclusions.findAll { !(it.groupId == '*' && it.artifactId == '*') }
                           .collect { new Exclusion(it.groupId, it.artifactId, '*', '*') }
    collect.addDependency(new Dependency(new DefaultArtifact(d.groupId, d.artifactId, d.classifier ?: '', 'aar', d.version),
                                         'compile', false, excl))
}
def pins = [:]   // groupId:artifactId -> version from <dependencyManagement>
project.dependencyManagement?.dependencies?.each { pins["${it.groupId}:${it.artifactId}".toString()] = it.version }

def graphRoot = system.collectDependencies(dirty, collect).root
// Gradle-like selection: repeat a breadth-first walk that expands only the currently
// selected version of each groupId:artifactId, until the selection stops changing
// (so dependencies of losing versions drop out).
def selected = [:]                                 // g:a -> version expanded in this pass
def chosen = null
for (int pass = 0; pass < 20; pass++) {
    def seen = new LinkedHashMap<String, Map>()    // g:a -> [g, a, v, depth], nearest first
    def expanded = new HashSet<String>()
    def queue = [[graphRoot, 0]]
    while (queue) {
        def (node, depth) = queue.remove(0)
        for (child in node.children) {
            def art = child.artifact
            def scope = child.dependency?.scope ?: 'compile'
            if (scope in ['test', 'provided', 'system'] || child.dependency?.optional) continue
            String key = "${art.groupId}:${art.artifactId}"
            def v = pins[key] ?: art.version
            def have = seen[key]
            if (have == null) seen[key] = [g: art.groupId, a: art.artifactId, v: v, depth: depth]
            else if (!pins[key] && new ComparableVersion(v) > new ComparableVersion(have.v)) have.v = v
            boolean isSelected = pass == 0 || selected[key] == null || selected[key] == art.version || pins[key]
            if (isSelected && expanded.add("${key}:${art.version}")) queue << [child, depth + 1]
        }
    }
    def next = seen.collectEntries { k, c -> [k, c.v] }
    chosen = seen
    if (next == selected) break
    selected = next
}

String packagingOf(RepositorySystem sys, rs, repos, String g, String a, String v) {
    def pom = sys.resolveArtifact(rs, new ArtifactRequest(new DefaultArtifact(g, a, '', 'pom', v), repos, null)).artifact.file
    def m = (pom.getText('UTF-8') =~ /<packaging>\s*([^<\s]+)\s*<\/packaging>/)
    return m.find() ? m.group(1) : 'jar'
}

// resolve each chosen node: an AAR if its POM says so (or if no jar exists), else a jar
def resolved = []   // [g, a, v, ext, file]
chosen.values().each { c ->
    String pkg = packagingOf(system, session.repositorySession, repos, c.g, c.a, c.v)
    def exts = pkg == 'aar' ? ['aar'] : ['jar', 'aar']
    def file = null; def ext = null
    for (e in exts) {
        try {
            file = system.resolveArtifact(session.repositorySession,
                    new ArtifactRequest(new DefaultArtifact(c.g, c.a, '', e, c.v), repos, null)).artifact.file
            ext = e; break
        } catch (ArtifactResolutionException ignored) { }
    }
    if (file == null) throw new IllegalStateException("neither jar nor aar for ${c.g}:${c.a}:${c.v} (packaging ${pkg})")
    resolved << [g: c.g, a: c.a, v: c.v, ext: ext, file: file]
}

// merge into Maven's resolved artifacts: one version per groupId:artifactId, the higher one
def artifacts = new LinkedHashSet(project.artifacts)
def byKey = artifacts.collectEntries { ["${it.groupId}:${it.artifactId}".toString(), it] }
def aarFiles = new LinkedHashMap<String, Map>()   // res order for aapt: nearest first
resolved.each { r ->
    String key = "${r.g}:${r.a}"
    def existing = byKey[key]
    if (existing != null) {
        boolean mavenHigher = new ComparableVersion(existing.version) > new ComparableVersion(r.v)
        if (mavenHigher && existing.type != 'aar') return        // a jar Maven already has, newer
        artifacts.remove(existing)
        if (mavenHigher) r = [g: r.g, a: r.a, v: existing.version, ext: existing.type, file: existing.file]
    }
    def art = new MavenArtifact(r.g, r.a, r.v, 'compile', r.ext, null, jarHandler)
    art.file = r.file
    artifacts << art
    byKey[key] = art
}

// ---------------- 2. unpack AARs, classes.jar onto the class path ----------------
def resDirs = []                  // library res/ folders, nearest dependency first
def extraPackages = new LinkedHashSet<String>()
def appPackage = manifestPackage(new File(basedir, 'src/main/AndroidManifest.xml'))
int swapped = 0
def extraJars = []

artifacts.each { a ->
    File file = a.file
    boolean isAar = a.type == 'aar' || file?.name?.endsWith('.aar')
    if (!isAar) return
    File dir = new File(aarRoot, "${a.groupId}/${a.artifactId}-${a.version}")
    File stamp = new File(dir, '.unpacked-from')
    String want = file.absolutePath + ' sanitizer=' + (prop('aapt1.sanitize') == 'false' ? 'off' : SANITIZER_VERSION)
    if (!stamp.isFile() || stamp.text != want || stamp.lastModified() < file.lastModified()) {
        dir.deleteDir(); dir.mkdirs()
        unzip(file, dir)
        File res = new File(dir, 'res')
        if (res.isDirectory() && prop('aapt1.sanitize') != 'false') {
            int c = sanitizeRes(res)
            if (c) log.info("sanitized ${c} res file(s) of ${a.artifactId}-${a.version} for aapt v1")
        }
        stamp.text = want
    }
    File classes = new File(dir, 'classes.jar')
    if (classes.isFile()) {
        a.file = classes
        a.artifactHandler = jarHandler
        swapped++
    } else {
        a.artifactHandler = new DefaultArtifactHandler('aar')   // nothing to put on the class path
    }
    File libs = new File(dir, 'libs')      // e.g. emoji2's libs/repackaged.jar
    if (libs.isDirectory()) {
        libs.listFiles().findAll { it.name.endsWith('.jar') }.sort().each { File j ->
            def extra = new MavenArtifact(a.groupId, a.artifactId, a.version, a.scope, 'jar',
                                          'aar-libs-' + j.name.replace('.jar', ''), jarHandler)
            extra.file = j
            extraJars << extra
        }
    }
    if (a.scope in ['compile', 'runtime']) {
        File res = new File(dir, 'res')
        if (hasResources(res)) {
            resDirs << res
            String pkg = manifestPackage(new File(dir, 'AndroidManifest.xml'))
            if (pkg && pkg != appPackage) extraPackages << pkg
        }
    }
}
artifacts.addAll(extraJars)
new File(target, 'aapt1-sanitizer-report.txt').text = resDirs.collect { File r ->
    File f = new File(r.parentFile, 'aapt1-rules.txt'); "${r.parentFile.parentFile.name}:${r.parentFile.name} ${f.isFile() ? f.text : ''}"
}.join('\n') + '\n'
project.setResolvedArtifacts(artifacts)
new File(target, 'aar-classpath.txt').text = artifacts.collect { "${it.groupId}:${it.artifactId}:${it.version}:${it.type}:${it.scope} ${it.file}" }.join('\n') + '\n'
log.info("AAR: ${swapped} classes.jar on the class path (list in target/aar-classpath.txt); ${resDirs.size()} res/ folders for aapt")

// ---------------- 3. resources: aapt2 ----------------
// The app's numbers are the ones in the first commit's six R.java files (compiled as they are).
// aapt2 links twice: the first link says which resources the merged res/ defines; for each of
// them that an R.java names, target/public-res/values/public.xml pins the R.java number; the second
// link packages everything with those pins.  aapt2's own R output is kept only for the libraries.
String aapt2 = prop('aapt2.executable', 'aapt2')
File genDir = new File(target, 'generated-sources/aapt')
File apk = new File(target, 'app-resources.ap_')
genDir.deleteDir(); genDir.mkdirs()
File appRes = new File(basedir, 'src/main/res')

// stand-in attrs for framework attrs newer than framework-res (rule i)
def stubs = new TreeSet<String>()
resDirs.each { File r -> File s = new File(r.parentFile, 'aapt1-stub-attrs.txt'); if (s.isFile()) stubs.addAll(s.readLines().findAll { it }) }
File stubRes = null
if (stubs) {
    File v = new File(target, 'aapt-stubs/res/values'); v.mkdirs()
    new File(v, 'stub_attrs.xml').text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
        stubs.collect { "    <attr name=\"${it}\" format=\"float|reference|color|dimension|integer|string|boolean\"/>" }.join('\n') + '\n</resources>\n'
    stubRes = v.parentFile
}
File assets = new File(basedir, 'src/main/assets')
String manifest = new File(basedir, 'src/main/AndroidManifest.xml').path

def run = { List<String> c, String what ->
    def pr = new ProcessBuilder(c as String[]).redirectErrorStream(true).start()
    def o = pr.inputStream.getText('UTF-8')
    int code = pr.waitFor()
    new File(target, 'aapt-output.txt') << "\$ ${c.join(' ')}\n${o}"
    if (code != 0) {
        log.error(o.readLines().take(60).join('\n'))
        throw new IllegalStateException("${what} failed with exit code ${code}; full output in target/aapt-output.txt")
    }
    return o
}
new File(target, 'aapt-output.txt').text = ''
long t0 = System.currentTimeMillis()

// the numbers the code holds: type/name -> id, from every R.java under src/main/java
// (nsfeedback's and nssocialfeed's ids stand in a class id_2); styleable arrays name the attr ids
def pinned = new TreeMap<String, Integer>()
new File(basedir, 'src/main/java').eachFileRecurse { File f ->
    if (f.name != 'R.java') return
    String type = null
    def arrays = [:]
    f.eachLine('UTF-8') { String l ->
        def c = (l =~ /static final class (\w+)/)
        if (c.find()) { type = c.group(1) == 'id_2' ? 'id' : c.group(1); return }
        def m = (l =~ /public static final int (\w+) = (0x[0-9a-fA-F]+|\d+);/)
        if (m.find() && type != 'styleable') pinned["${type}/${m.group(1)}".toString()] = Long.decode(m.group(2)).intValue()
    }
    String text = f.getText('UTF-8')
    text = text.substring(Math.max(0, text.indexOf('class styleable')))
    (text =~ /(?s)int\[\] (\w+) = (?:new int\[\])?\{([^}]*)\}/).each { all, name, body ->
        arrays[name] = body.split(',')*.trim().findAll { it }.collect { it ==~ /0x[0-9a-fA-F]+|\d+/ ? Long.decode(it).intValue() : null }
    }
    (text =~ /int (\w+) = (0x[0-9a-fA-F]+|\d+);/).each { all, name, idx ->
        def s = arrays.keySet().findAll { name.startsWith(it + '_') }.max { it.length() }
        if (s == null) return
        String attr = name.substring(s.length() + 1)
        if (!attr.startsWith('android_') && arrays[s][Long.decode(idx).intValue()] != null) pinned["attr/${attr}".toString()] = arrays[s][Long.decode(idx).intValue()]
    }
}

// compile each res/ to a flat zip (a library's when unpacked anew), then link: the positional input first,
// then -R overlays, each overriding the ones before it -> deepest library first, the app's res last
File flat = new File(target, 'aapt2-flat'); flat.mkdirs()
def compile = { File r, String name, boolean always ->
    File z = new File(flat, name + '.zip')
    if (always || !z.isFile() || z.lastModified() < new File(r.parentFile, '.unpacked-from').lastModified()) run([aapt2, 'compile', '--dir', r.path, '-o', z.path], "aapt2 compile ${r}")
    return z
}
def libZips = resDirs.collect { File r -> compile(r, "${r.parentFile.parentFile.name}_${r.parentFile.name}", false) }
if (stubRes) libZips << compile(stubRes, 'framework-stubs', true)
def inputs = libZips.reverse() + (appRes.isDirectory() ? [compile(appRes, 'app', true)] : [])
def link = { List<File> zips, File out, boolean java ->
    def cmd = [aapt2, 'link', '-o', out.path, '-I', prop('android.framework.res'), '--manifest', manifest,
               '--auto-add-overlay', '--no-version-vectors', zips[0].path]
    zips.drop(1).each { cmd += ['-R', it.path] }
    if (assets.isDirectory()) cmd += ['-A', assets.path]
    if (java) {
        cmd += ['--java', genDir.path, '--output-text-symbols', new File(target, 'R.txt').path]
        if (extraPackages) cmd += ['--extra-packages', extraPackages.join(':')]
        new File(target, 'aapt-command.txt').text = cmd.join(' \\\n  ') + '\n'
    }
    run(cmd, 'aapt2 link')
}
File probe = new File(target, 'app-resources-unpinned.ap_')
link(inputs, probe, false)
def defined = []
run([aapt2, 'dump', 'resources', probe.path], 'aapt2 dump').eachLine { String l ->
    def m = (l =~ /^\s*resource 0x[0-9a-f]{8} ([a-z]+)\/(\S+)/)
    if (m.find()) defined << [m.group(1), m.group(2)]
}
File publicRes = new File(target, 'public-res/values'); publicRes.mkdirs()
def publics = defined.collect { t, n -> [t, n, pinned["${t}/${n.replaceAll(/[.\-:]/, '_')}".toString()]] }.findAll { it[2] != null }
new File(publicRes, 'public.xml').text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
    publics.collect { t, n, id -> "    <public type=\"${t}\" name=\"${n}\" id=\"0x${Integer.toHexString(id)}\"/>" }.join('\n') + '\n</resources>\n'
link(inputs + [compile(publicRes.parentFile, 'public', true)], apk, true)
// the first commit's R.java files are the app's numbers: drop aapt2's copies of them
new File(genDir, 'com/renvevan').deleteDir()
log.info("aapt2: ${apk.name} (${apk.length()} bytes), ${publics.size()} of ${pinned.size()} R.java numbers pinned, R.java for ${extraPackages.size()} library packages, ${System.currentTimeMillis() - t0} ms")

project.addCompileSourceRoot(genDir.path)
project.addCompileSourceRoot(new File(basedir, 'stubs/libs').path)
['stubs/backend', 'stubs/host'].each { project.addTestCompileSourceRoot(new File(basedir, it).path) }
