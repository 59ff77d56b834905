package co.galnotor.shark;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Map;

import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.junit.Test;

/**
 * Every method the index names must exist in its subscriber class with the event type the index
 * gives; otherwise EventBus throws when that class registers.
 */
public class SharkSubscriberIndexTest {

  @Test @SuppressWarnings("unchecked")
  public void everyIndexedMethodTakesTheIndexedEventType() throws Exception {
    Field field = SharkSubscriberIndex.class.getDeclaredField("subscriberInfoByClass");
    field.setAccessible(true);
    Map<Class<?>, SubscriberInfo> infos = (Map<Class<?>, SubscriberInfo>) field.get(null);
    assertTrue(infos.size() >= 31);
    for (SubscriberInfo info : infos.values()) {
      assertTrue(info.getSubscriberClass().getName(), info.getSubscriberMethods().length > 0);
    }
  }
}
