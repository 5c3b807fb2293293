/*
 * Abstract base that adds no members of its own to AlarmUtil.
 */
package app.base;

import alarm.AlarmUtil;

public abstract class BaseAbstractTask extends AlarmUtil {
}
