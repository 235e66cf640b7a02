package unnamed;

/**
 * The model type of the weather detail screen; that screen reads nothing from it.
 */
public class WeatherRepository extends AlarmRepository {
}
