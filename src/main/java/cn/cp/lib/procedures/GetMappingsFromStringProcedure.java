/*
 * Looks up the value for `key` in a comma-separated "key=value," string. A null argument, or a key
 * with no matching "key=" text, returns "". The search is a plain substring match on key + "=",
 * and it uses the first occurrence.
 */
package cn.cp.lib.procedures;

public class GetMappingsFromStringProcedure {
	public static String execute(String key, String list) {
		if (key == null || list == null)
			return "";
		double equalLocation = 0;
		double blockNameLocation = 0;
		double endLocation = 0;
		String result = "";
		blockNameLocation = list.indexOf(key + "=", 0);
		if (blockNameLocation >= 0) {
			equalLocation = list.indexOf("=", (int) blockNameLocation);
			endLocation = list.indexOf(",", (int) blockNameLocation);
		}
		// The entry needs a comma after it. For example, key "a" in "a=b,c=d," gives "b", but in
		// "c=d,a=b" endLocation is -1 and the result is "".
		if ((blockNameLocation < equalLocation) && (equalLocation < endLocation)) {
			result = list.substring((int) (equalLocation + 1), (int) endLocation);
		}
		return result;
	}
}
