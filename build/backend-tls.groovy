// The backend stand-in's https certificate (generate-test-resources): a key pair for every https
// server the app names, in target/backend/tls.p12, and a trust store holding its certificate,
// target/backend/truststore.p12, which the test JVM trusts (javax.net.ssl.trustStore).
File dir = new File(project.build.directory, 'backend')
File keyStore = new File(dir, 'tls.p12')
File trustStore = new File(dir, 'truststore.p12')
if (keyStore.isFile() && trustStore.isFile()) return
dir.mkdirs(); keyStore.delete(); trustStore.delete()
String keytool = new File(System.getProperty('java.home'), 'bin/keytool').path
def run = { List<String> args ->
    def p = new ProcessBuilder([keytool] + args + ['-storetype', 'PKCS12', '-storepass', 'changeit', '-noprompt'])
        .redirectErrorStream(true).start()
    def out = p.inputStream.text
    if (p.waitFor() != 0) throw new IllegalStateException("keytool failed: ${out}")
}
File cert = new File(dir, 'tls.cer')
run(['-genkeypair', '-alias', 'backend', '-keyalg', 'RSA', '-keysize', '2048', '-validity', '3650',
     '-dname', 'CN=backend stand-in', '-keystore', keyStore.path, '-keypass', 'changeit',
     '-ext', 'SAN=dns:*.prod.example,dns:maps.googleapis.com,dns:files.storage.example'])
run(['-exportcert', '-alias', 'backend', '-keystore', keyStore.path, '-file', cert.path])
run(['-importcert', '-alias', 'backend', '-file', cert.path, '-keystore', trustStore.path])
