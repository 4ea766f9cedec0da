package sapphire.reports;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The captcha answers issued to login pages, by captcha id. An answer can be checked once; an
 * unknown id or a wrong value fails.
 */
public class CaptchaServiceSingleton {
	private static final Map<String, String> ANSWERS = new ConcurrentHashMap<>();

	/** Records the answer of an issued captcha. */
	public static void registerCaptcha(String captchaId, String answer) {
		// A second registration under the same id replaces the first answer; ConcurrentHashMap
		// rejects a null id or answer.
		ANSWERS.put(captchaId, answer);
	}

	public static Boolean validateCaptcha(String captchaId, String value) {
		// remove() takes the answer out before the comparison, so any attempt, right or wrong,
		// uses it up, and two concurrent checks cannot both succeed.
		String answer = captchaId == null ? null : ANSWERS.remove(captchaId);
		// Case-insensitive; a null value never matches.
		return answer != null && answer.equalsIgnoreCase(value);
	}
}
