create table if not exists duplicatelog (_id integer primary key autoincrement, path text, insert_time integer);
