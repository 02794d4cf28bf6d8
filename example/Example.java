/*
 * Runs the string, date, file-name and settings helpers the way a caller would, and prints each
 * result to standard output.
 */
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import com.renbera.common.util.MyDateUtils;
import com.renbera.common.util.MyFileUtils;
import com.renbera.common.util.MyStringUtils;
import com.renbera.common.util.Resources;

/**
 * The library used as a caller would; each line prints what a call returned.
 */
public class Example
{

	public static void main(String[] args) throws Exception
	{
		Map<String, Object> values = new HashMap<>();
		values.put("name", "Li");
		values.put("age", 30);
		// The map supplies the values and the arithmetic inside ${...} is evaluated, so with age
		// 30 this prints "Li turns 31", the same way MyStringUtilsTest expects "${age + 1}" to
		// give 31.
		System.out.println(MyStringUtils.getElValue("${name} turns ${age + 1}", values));

		// A null pattern still gives the "yyyy-MM-dd HH:mm:ss" form, so parsing it back recovers
		// the time to the second, without milliseconds.
		String now = MyDateUtils.formateDateTime(new Date(), null);
		System.out.println(now + " -> " + MyDateUtils.parseDateTime(now));

		// The caller passes "png" with no dot and gets a 36-character UUID followed by ".png".
		String fileName = MyFileUtils.createtFileName("png");
		System.out.println(fileName + " ext " + MyFileUtils.getFileNameExtension(fileName));
		String path = MyFileUtils.createtFileByDate("png");
		System.out.println(path + " no ext " + MyFileUtils.getFileNameNoExtension(path));

		System.out.println(Resources.getString("site.name"));
		System.out.println(Resources.getInt("upload.max"));
		System.out.println(Resources.getString("welcome", new Object[] { "Li" }));
	}
}
