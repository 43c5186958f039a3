package dao;

import com.ralretro.common.entity.User;

/**
 * Room DAO of common_db's `users` table (implemented by UserDaoImpl).
 */
public interface UserDao {
    /**
     * Inserts the user, replacing a stored row with the same id.
     */
    void save(User user);

    /**
     * The stored user with this id, or null.
     */
    User find(long id);
}
