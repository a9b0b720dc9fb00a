package app.location.provider;

import android.os.Bundle;

/**
 * Receives provider state changes; LocationProvider forwards every enabled, disabled and status
 * event to each registered implementation.
 */
public interface LocationProviderCallback {

  /**
   * Вызов, когда провайдер был включен
   *
   * @param provider название провайдера
   */
  void onProviderEnabled(String provider);

  /**
   * Вызов, когда провайдер был отключен
   *
   * @param provider название провайдера
   */
  void onProviderDisabled(String provider);

  /**
   * Вызов, когда статус провайдера был изменен
   *
   * @param provider название провайдера
   * @param status статус провайдера
   * @param extras дополнительные параметры
   */
  void onStatusChanged(String provider, int status, Bundle extras);
}
