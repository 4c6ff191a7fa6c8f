// Stand-in for the httpmime copy repackaged under "internal." in a bundled SDK jar: hands on to httpmime 4.5.14.
package internal.org.apache.http.entity.mime;

@SuppressWarnings("deprecation")
public class MultipartEntity extends org.apache.http.entity.mime.MultipartEntity {
}
